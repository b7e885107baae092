// Stand-in for a myTarget SDK internal (renamed in this tree): what an ad view is hosted with.
package ad.display;

import android.view.View;

public class AdHost {
    public AdEvents.Handler handler;
    public AdSlot adSlot;
    public AdChoicesMenuController menuController;
    public View view;
}
