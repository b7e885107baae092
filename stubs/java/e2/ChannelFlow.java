// Stand-in for kotlinx.coroutines' ChannelFlow (renamed package): its capacity and the members its subclass overrides; collects nothing here.
package e2;

import elmelio.ui.games.FlowCollector;

public abstract class ChannelFlow<T> {
    public final int capacity;

    public ChannelFlow(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Emits nothing and returns Unit here; kotlinx.coroutines collects what collectTo sends.
     */
    public Object collect(FlowCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public String additionalToStringProps() {
        return null;
    }

    public abstract Object collectTo(kotlinx.coroutines.channels.ProducerScope<? super T> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public kotlinx.coroutines.channels.ReceiveChannel<T> produceImpl(kotlinx.coroutines.CoroutineScope scope) {
        return null;
    }
}
