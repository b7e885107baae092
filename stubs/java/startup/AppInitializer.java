// Stand-in for the ad SDK initializer the main screen calls at start, after setting DisplayConfig.enabled
// (renamed in this tree): only counts the calls.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static int initCount;

    private AppInitializer() {
    }

    public static void init(Context context) {
        initCount++;
    }
}
