/*
 * A continuation built with an e0_2 and a parent continuation. Each resumption stores the value it
 * was resumed with in m, then re-enters by calling n.d with null and this continuation, which
 * carries the marked o.
 */
package elmelio.ui.games;

import app.board.menu.e0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.AbstractFlow", f = "Flow.kt", l = {226}, m = "collect")
public final class AbstractFlowCollectContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.Flow l;
    public Object m;
    public int o;
    public final e0_2 n;

    public AbstractFlowCollectContinuation(e0_2 flow, ContinuationImpl completion) {
        super(completion);
        n = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.m = result;
        // Setting the sign bit of o marks this continuation as resumed, so the next call continues
        // its collect state machine instead of starting over.
        this.o |= Integer.MIN_VALUE;
        return n.d(null, this);
    }
}
