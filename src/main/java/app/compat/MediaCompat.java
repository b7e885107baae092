/*
 * Static wrappers: one builds a performance point of 1280 by 720 at 60 frames per second, the
 * other lets any app capture audio played with these attributes.
 */
package app.compat;

import android.media.AudioAttributes;
import android.media.MediaCodecInfo;

public final class MediaCompat {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint720p() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void allowCaptureByAll(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
