// Stand-in for kotlinx.coroutines' ChannelFlow under a shrunk name: capacity c and the members its subclass overrides; collects nothing here.
package e2;

import elmelio.ui.games.FlowCollector;

public abstract class a_2<T> {
    public final int c;

    public a_2(int capacity) {
        this.c = capacity;
    }

    public Object d(FlowCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public String i() {
        return null;
    }

    public abstract Object j(kotlinx.coroutines.channels.ProducerScope<? super T> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public kotlinx.coroutines.channels.ReceiveChannel<T> l(kotlinx.coroutines.CoroutineScope scope) {
        return null;
    }
}
