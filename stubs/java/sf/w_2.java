// Stand-in for kotlinx.coroutines' UndispatchedCoroutine helper under a shrunk name.
package sf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class w_2 {
    public static w_2 c(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }

    public boolean m0() {
        return true;
    }
}
