/*
 * Sets the codec name on a TrackChangeEvent builder through one static call.
 */
package platform.compat;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeCompat {
    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
