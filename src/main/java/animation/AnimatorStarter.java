/*
 * A Runnable that starts the held AnimatorSet when run and does nothing else, so whoever posts it
 * decides when and on which thread the animation starts.
 */
package animation;

import android.animation.AnimatorSet;

/**
 * Starts an animation when run; posted so the animation starts on the next frame.
 */
public final class AnimatorStarter implements Runnable {
    public final AnimatorSet animator;

    public AnimatorStarter(AnimatorSet animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        animator.start();
    }
}
