// Stand-in for kotlinx.coroutines' SendingCollector under a shrunk name: keeps its channel; sends nothing here.
package wf;

import kotlin.Unit;

public final class k_2<T> implements elmelio.ui.games.FlowCollector<T> {
    public final kotlinx.coroutines.channels.ProducerScope channel;

    public k_2(kotlinx.coroutines.channels.ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(T value, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
