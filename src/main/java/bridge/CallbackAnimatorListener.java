/*
 * Runs the callback with null once an animation finishes. Android also calls onAnimationEnd after
 * a cancel, so a cancelled animation triggers it too.
 */
package bridge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import common.DialogCallback;

/**
 * Calls its callback when the animation ends.
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final DialogCallback callback;

    public CallbackAnimatorListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        callback.onResult(null);
    }
}
