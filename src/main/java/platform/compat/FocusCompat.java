/*
 * Thin static wrappers over single platform calls for audio focus requests, broadcast receiver
 * registration and the default focus highlight.
 */
package platform.compat;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.view.View;

import receivers.FocusReceiver;

public final class FocusCompat {
    /**
     * The builder starts from the values of an existing request, so a caller only sets the fields
     * that change.
     */
    public static AudioFocusRequest.Builder createFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void registerFocusReceiver(Context context, FocusReceiver focusReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot send broadcasts to this
        // receiver.
        context.registerReceiver(focusReceiver, intentFilter, 4);
    }

    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }
}
