package elmelio.ui.games;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Holds the locals that must survive the two suspension points listed in l.
 */
@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {32, 33}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllImplContinuation<T> extends ContinuationImpl {
    public FlowCollector l;
    public ReceiveChannel m;
    public ChannelIterator n;
    public boolean o;
    public Object p;
    public int q;

    public EmitAllImplContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.p = result;
        // The sign bit in q marks a resumption, so the state machine continues from its saved
        // label.
        this.q |= Integer.MIN_VALUE;
        return com.google.android.gms.common.api.internal.a_2.l(null, null, false, this);
    }
}
