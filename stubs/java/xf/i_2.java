// Stand-in for kotlinx.coroutines' DispatchedContinuation under a shrunk name: its delegate and thread-context element.
package xf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class i_2<T> implements Continuation<T> {
    public Continuation<T> f;
    public Object h;

    @Override
    public CoroutineContext getContext() {
        return f.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes the delegate directly, where kotlinx.coroutines may dispatch first.
        f.resumeWith(result);
    }
}
