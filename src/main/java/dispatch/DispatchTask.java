/*
 * Runs one of eleven actions on a single target object, picked by the integer kind given at
 * construction, so one Runnable type can be posted for many unrelated jobs. Each case casts the
 * target to the type it expects, and a mismatched kind and target throw ClassCastException when
 * run. Kind 10, and any kind outside 0 to 9, falls to the default branch.
 */
package dispatch;

import com.monetization.ads.exo.source.dash.i_2;
import com.my.tracker.obfuscated.c6_2;

import ad.display.RefreshTarget;
import ad.display.TaskRunner;

import credentialerrors.ProviderError;
import credentialflow.ErrorCallback;
import credentials2.CallbackRegistry;

import io.appmetrica.analytics.impl.u1_2;

import scopes.Scope;
import scopes.Sentinel;

import trackers.Tracker;

import widgets.PopupView;

import yads.b43;
import yads.c43;
import yads.jm;
import yads.kb0;
import yads.tk2;
import yads.wz1;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((i_2) this.target).h();
                return;
            case 1:
                PopupView popupView = (PopupView) this.target;
                // updatePopupState runs while popupShowing still holds the previous state; the
                // field is updated only afterwards.
                boolean isPopupShowing = popupView.autoComplete.isPopupShowing();
                popupView.updatePopupState(isPopupShowing);
                popupView.popupShowing = isPopupShowing;
                return;
            case 2:
                RefreshTarget refreshTarget = (RefreshTarget) this.target;
                c6_2 refreshTask = new c6_2(refreshTarget, 3);
                // The refresh work is handed to TaskRunner.executor, so this run returns without
                // waiting for it.
                TaskRunner.executor.execute(refreshTask);
                return;
            case 3:
                u1_2.a((Object[]) this.target);
                return;
            case 4:
                b43.a((c43) this.target);
                return;
            case 5:
                jm.a((jm) this.target);
                return;
            case 6:
                ((kb0) this.target).d();
                return;
            case 7:
                tk2.b((tk2) this.target);
                return;
            case 8:
                wz1.c((wz1) this.target);
                return;
            case 9:
                CallbackRegistry registry = (CallbackRegistry) this.target;
                // Builds the error for a missing credential provider and delivers it through the
                // registry, which must also implement ErrorCallback.
                ProviderError error = new ProviderError("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
                ((ErrorCallback) registry).onError(error);
                return;
            default:
                ((Sentinel) this.target).getClass();
                return;
        }
    }

    public DispatchTask(Scope.Entry entry, Sentinel sentinel, Tracker tracker) {
        // Only the sentinel is kept; kind 10 has no case of its own and reaches the default
        // branch.
        this.kind = 10;
        this.target = sentinel;
    }
}
