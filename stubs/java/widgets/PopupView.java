// Stand-in for Material's dropdown end-icon delegate (under this name in the SDK piece): popup state.
package widgets;

import android.widget.AutoCompleteTextView;

public class PopupView {
    public AutoCompleteTextView autoComplete;
    public boolean popupShowing;

    public void updatePopupState(boolean showing) {
    }
}
