/*
 * Runs one of two deferred actions chosen by kind: kind 0 passes eventFlags and payload to a
 * ProfileInstallTask's callback, and any other kind hands each unreleased listener's subscriber in
 * a set to the payload callback.
 */
package app.dispatch;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.profileinstaller.ProfileInstallTask;
import listeners.ListenerRegistry;

public final class ListenerTask implements Runnable {

    // Selects which task this runnable performs in run().
    public final int kind;
    /**
     * Holds a ProfileInstallTask when kind is 0 and a CopyOnWriteArraySet of listeners otherwise;
     * run() casts it accordingly, so a mismatched type throws ClassCastException.
     */
    public final Object obj;
    public final int eventFlags;
    public final Object payload;

    public ListenerTask(Object obj, int eventFlags, int kind, Object payload) {
        this.kind = kind;
        this.obj = obj;
        this.eventFlags = eventFlags;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProfileInstallTask profileInstallTask = (ProfileInstallTask) this.obj;
                Object result = this.payload;
                profileInstallTask.callback.b(this.eventFlags, result);
                return;
            default:
                // The iterator walks a snapshot, so listeners added or removed during callbacks do
                // not disturb this loop.
                Iterator it = ((CopyOnWriteArraySet) this.obj).iterator();
                ListenerRegistry.Callback callback = (ListenerRegistry.Callback) this.payload;
                while (it.hasNext()) {
                    ListenerRegistry.Listener listener = (ListenerRegistry.Listener) it.next();
                    // Released listeners get no flag and are not marked notified.
                    if (!listener.released) {
                        // -1 means no event flag to record
                        if (this.eventFlags != -1) {
                            listener.flags.add(this.eventFlags);
                        }
                        listener.notified = true;
                        callback.invoke(listener.subscriber);
                    }
                }
                return;
        }
    }
}
