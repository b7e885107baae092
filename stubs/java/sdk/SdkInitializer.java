// Stand-in for the slot ad SDK's initializer (myTarget's MyTargetManager.initSdk under this tree's name):
// only counts the calls.
package sdk;

import android.content.Context;

public final class SdkInitializer {
    public static int initCount;

    private SdkInitializer() {
    }

    public static void init(Context context) {
        initCount++;
    }
}
