// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under a shrunk name: keeps the last result it is resumed with.
package sf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class j_2<T> implements Continuation<T> {
    public Object result;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }

    /** The state updater: get(continuation) reads the state it was resumed with. */
    public static final StateReader h = new StateReader();

    public static final class StateReader {
        public Object get(j_2<?> continuation) {
            return continuation.result;
        }
    }

    /** The exception a state holds, or null. */
    public Throwable d(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    /** The value a state holds. */
    @SuppressWarnings("unchecked")
    public T f(Object state) {
        return (T) state;
    }
}
