/*
 * Static wrappers, one platform call each, that create a PlaybackErrorEvent builder, set a
 * RenderEffect on a RenderNode and set the bitrate on a TrackChangeEvent builder.
 */
package platform.compat;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;

public final class PlatformBuilders {
    public static PlaybackErrorEvent.Builder createPlaybackErrorBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }
}
