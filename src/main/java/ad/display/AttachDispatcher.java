/*
 * Passes each attach to the handler currently stored on the host, together with the callback fixed
 * at construction; nothing happens while that handler is null.
 */
package ad.display;

import android.content.Context;

public final class AttachDispatcher implements AttachListener {
    public final AdHost host;
    public final ContextCallback callback;

    @Override
    public final void attach(Context context) {
        AdEvents.Handler handler = host.handler;
        if (handler != null) {
            handler.handle(callback, context);
        }
    }

    public AttachDispatcher(AdHost host, ContextCallbackImpl callback) {
        this.host = host;
        this.callback = callback;
    }
}
