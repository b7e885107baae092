// Stand-in for a myTarget SDK internal (renamed in this tree): makes ActivityOptions.
package ad.display;

import android.app.ActivityOptions;

public final class ActivityOptionsFactory {
    private ActivityOptionsFactory() {
    }

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
