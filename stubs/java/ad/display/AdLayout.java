// Stand-in for a myTarget SDK internal (renamed in this tree): the layout of an ad.
package ad.display;

import android.view.View;

public class AdLayout {
    public View adChoicesButton;
}
