// Stand-in for a myTarget SDK internal (renamed in this tree): the dialog that shows the AdChoices menu view.
package ad.display;

import android.app.Dialog;
import android.content.Context;

public final class AdChoicesDialog extends Dialog {
    public AdChoicesDialog(AdChoicesMenuView view, Context context) {
        super(context);
        setContentView(view);
    }
}
