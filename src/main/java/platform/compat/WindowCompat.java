/*
 * Static wrappers that submit a frame render request with syncAndDraw and set system window insets
 * on a WindowInsets builder.
 */
package platform.compat;

import android.graphics.HardwareRenderer;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowCompat {
    public static void renderFrameSync(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
