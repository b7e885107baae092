// Stand-in for a myTarget SDK internal (renamed in this tree): a popup menu of icons; shows nothing here.
package ad.display;

import android.app.Activity;

public class IconMenu {
    public Object popup;

    public void show(Activity activity) {
    }
}
