// Stand-in for kotlin's ContinuationImpl under a shrunk name: keeps its completion; subclasses give invokeSuspend.
package ze;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class c_2 implements Continuation<Object> {
    public final Continuation completion;

    public c_2(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }

    public abstract Object invokeSuspend(Object result);
}
