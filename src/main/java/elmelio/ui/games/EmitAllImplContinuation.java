/*
 * Continuation for emitAllImpl, which drains a channel into a FlowCollector. On resumption,
 * invokeSuspend stores the result and calls emitAllImpl again with null arguments, so this object
 * alone carries the collector, channel, iterator and consume flag back in.
 */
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
    public FlowCollector collector;
    public ReceiveChannel channel;
    public ChannelIterator iterator;
    public boolean consume;
    public Object result;
    public int label;

    public EmitAllImplContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value the suspended step resumes with, kept for the re-entered call.
        this.result = result;
        // The sign bit in label marks a resumption, so the state machine continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return com.google.android.gms.common.api.internal.StringUtils.emitAllImpl(null, null, false, this);
    }
}
