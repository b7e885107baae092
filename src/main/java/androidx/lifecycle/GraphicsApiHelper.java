/*
 * Static wrappers over two newer Android calls: wrapping a hardware buffer as a Bitmap with a null
 * color space, and setting system gesture insets on a builder.
 */
package androidx.lifecycle;

import android.graphics.Bitmap;
import android.graphics.Insets;
import android.hardware.HardwareBuffer;
import android.view.WindowInsets;

public final class GraphicsApiHelper {
    public static Bitmap hardwareBufferToBitmap(HardwareBuffer buffer) {
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
