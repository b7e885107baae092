/*
 * Runs one deferred action on a stored target, with kind choosing the action: kind 0 sends pause
 * and stop events for a lifecycle owner, kind 2 shows the soft keyboard, and the rest pass the
 * target to other methods.
 */
package androidx.lifecycle;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import content.ContextHelper;

import io.appmetrica.analytics.impl.u1_2;

import yads.jm;
import yads.tk2;
import yads.ut1;
import yads.wz1;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v_2 owner = (v_2) this.target;
                n_2 lifecycleRegistry = owner.g;
                // Pause is checked first so that, when both counters are zero, stop can follow in
                // the same run; stop needs d to be set, by this run or an earlier one.
                if (owner.c == 0) {
                    owner.d = true;
                    lifecycleRegistry.c(h.a_2.ON_PAUSE);
                }
                if (owner.b == 0 && owner.d) {
                    lifecycleRegistry.c(h.a_2.ON_STOP);
                    owner.e = true;
                    return;
                }
                return;
            case 1:
                ((u1_2) this.target).e();
                return;
            case 2:
                View view = (View) this.target;
                // SHOW_IMPLICIT marks the request as implicit rather than user-initiated.
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 3:
                jm.b((jm) this.target);
                return;
            case 4:
                tk2.c((tk2) this.target);
                return;
            case 5:
                ut1.a((ut1) this.target);
                return;
            default:
                wz1.b((wz1) this.target);
                return;
        }
    }
}
