// Stand-in for kotlinx.coroutines' sync (Mutex/Semaphore) owner: its state updater and release.
package coroutine.cancel;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CancellableContinuation {
    public static final AtomicReferenceFieldUpdater<CancellableContinuation, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation.class, Object.class, "state");

    public volatile Object state;
    public Object released;

    public void release(Object owner) {
        released = owner;
    }

    public static class CancelHandler {
    }
}
