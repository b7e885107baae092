/*
 * Passes activity launch options to ActivityLauncher so they are prepared before use.
 */
package ad.display;

import android.app.ActivityOptions;

public abstract class ActivityOptionsUtil {
    public static void applyActivityOptions(ActivityOptions options) {
        ActivityLauncher.prepare(options);
    }
}
