/*
 * Passes an attach event, with its context, to the owner panel's current SlotController listener,
 * together with the slot this listener was built with. It does nothing while the owner has no
 * listener.
 */
package ad.display;

import android.content.Context;

public final class ContextListener
implements AttachListener {
    public final ConfirmDialogs owner;
    public final AdSlot fragment;

    public ContextListener(ConfirmDialogs adPanel, CallbackImpl callbackImpl) {
        this.owner = adPanel;
        this.fragment = callbackImpl;
    }

    @Override
    public final void onAttach(Context context) {
        // The listener is read again at each attach, so one set after construction is still used.
        SlotController.Listener listener = this.owner.listener;
        if (listener != null) {
            listener.onAttached(this.fragment, context);
        }
    }
}
