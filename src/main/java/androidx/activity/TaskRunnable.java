/*
 * Runs one deferred action on a stored target, with kind, set in the constructor, choosing the
 * action and how target is cast. Most kinds hand the target to another method, while kind 3 and
 * the default case hold their logic here.
 */
package androidx.activity;

import com.my.tracker.obfuscated.p0_2;

import source.ColorSpinnerAdapter;
import source.LoadingPeriod;

import yads.ek2;
import yads.l00;
import yads.ut1;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                s_2.a((s_2) this.target);
                return;
            case 1:
                p0_2.c((p0_2) this.target);
                return;
            case 2:
                ((playback.PlayerMessenger.Delivery) this.target).deliver();
                return;
            case 3:
                ColorSpinnerAdapter colorSpinnerAdapter = (ColorSpinnerAdapter) this.target;
                // A released adapter is skipped; otherwise its callback gets onContinueLoading,
                // and a null callback throws NullPointerException at getClass.
                if (!colorSpinnerAdapter.released) {
                    LoadingPeriod.Callback callback = colorSpinnerAdapter.callback;
                    callback.getClass();
                    callback.onContinueLoading(colorSpinnerAdapter);
                    return;
                }
                return;
            case 4:
                ((ek2) this.target).f();
                return;
            case 5:
                ut1.a((l00) this.target);
                return;
            default:
                // Counts down one pending task per run: 2 becomes 1 and returns, 1 becomes 0 and
                // calls onDone once, and 0 becomes -1 and throws IllegalStateException carrying
                // -1.
                loading.PendingCounter counter = (loading.PendingCounter) this.target;
                int remaining = counter.pendingCount - 1;
                counter.pendingCount = remaining;
                if (remaining > 0) {
                    return;
                }
                if (remaining >= 0) {
                    counter.listener.onDone();
                    return;
                }
                throw new IllegalStateException(String.valueOf(counter.pendingCount));
        }
    }
}
