/*
 * Exposes a BufferedChannel as a flow. While capacity keeps the -3 passed to the parent, collect
 * drains the channel straight into the collector through emitAllImpl with consume false, and
 * produceImpl returns the channel itself. Once capacity differs, both use ChannelFlow's own path.
 * collectTo always drains into a SendingCollector over the producer scope. Every path passes
 * COROUTINE_SUSPENDED up unchanged so the caller suspends; any other result ends as Unit.INSTANCE.
 */
package elmelio.ui.games;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelAsFlow<T> extends e2.ChannelFlow<T> {

    public final BufferedChannel channel;

    private volatile int consumed$volatile;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
    }

    public ChannelAsFlow(BufferedChannel channel) {
        super(-3);
        this.channel = channel;
        consumed$volatile = 0;
    }

    @Override
    public final Object collect(FlowCollector collector, ContinuationImpl continuation) {
        Object result;
        // -3 is the value the constructor passes up; while capacity is unchanged, the channel is
        // drained directly rather than through the parent collect.
        if (capacity == -3) {
            result = com.google.android.gms.common.api.internal.StringUtils.emitAllImpl(collector, channel, false, continuation);
            // A suspended result is passed up unchanged; anything else finishes with Unit.INSTANCE.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
            return Unit.INSTANCE;
        }
        result = super.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public final String additionalToStringProps() {
        // Extra text that the parent adds to its toString.
        return "channel=" + channel;
    }

    @Override
    public final Object collectTo(ProducerScope<? super T> scope, Continuation<? super Unit> continuation) {
        // Each value taken from the channel is sent on into the producer scope.
        wf.SendingCollector collector = new wf.SendingCollector<>(scope);
        // The cast needs the caller's continuation to be a ContinuationImpl.
        Object result = com.google.android.gms.common.api.internal.StringUtils.emitAllImpl(collector, channel, false, (ContinuationImpl) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public final ReceiveChannel<T> produceImpl(CoroutineScope scope) {
        // With capacity still at -3 the wrapped channel is returned itself, so no new channel is
        // made for the scope.
        return capacity == -3 ? channel : super.produceImpl(scope);
    }
}
