// Stand-in for a myTarget SDK internal (renamed in this tree): prepares ActivityOptions; changes nothing here.
package ad.display;

import android.app.ActivityOptions;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void prepare(ActivityOptions options) {
    }
}
