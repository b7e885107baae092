/*
 * Sets sticky immersive full-screen flags on a window's decor view when the static switch is on.
 */
package uihelpers;

import android.view.View;
import android.view.Window;

/**
 * Hides the status and navigation bars while the game is shown.
 */
public final class ImmersiveMode {
    public static boolean enabled;

    public static void apply(Window window) {
        // Does nothing while disabled, which is the default, or without a window.
        if (!enabled || window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
