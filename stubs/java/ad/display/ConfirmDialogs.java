// Stand-in for a myTarget SDK internal (renamed in this tree): a panel of an ad with its listener, slot, icon menu and activity.
package ad.display;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class ConfirmDialogs {
    public SlotController.Listener listener;
    public AdSlot loaders;
    public IconMenu icons;
    public WeakReference<Activity> activityStack = new WeakReference<>(null);
    public Context clickExtras;
}
