/*
 * Two independent set-up calls for an activity: one lets the window draw into the short-edge
 * cut-out, and one locks small screens to portrait.
 */
package uihelpers;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.WindowManager;

/**
 * Screen set-up of the game screen: the board may use the display cut-out, and phones keep the
 * portrait orientation (tablets turn freely).
 */
public final class ScreenHelper {

    public static void setupDisplay(Activity activity) {
        // The cut-out mode field exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static void setupOrientation(Activity activity) {
        // Only a screen whose smallest width is under 600dp is locked.
        if (activity.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
