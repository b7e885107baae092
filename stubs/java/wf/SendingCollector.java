// Stand-in for kotlinx.coroutines' SendingCollector (renamed package): keeps its channel; sends nothing here.
package wf;

import kotlin.Unit;

public final class SendingCollector<T> implements elmelio.ui.games.FlowCollector<T> {
    public final kotlinx.coroutines.channels.ProducerScope channel;

    public SendingCollector(kotlinx.coroutines.channels.ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(T value, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Returns at once; kotlinx.coroutines' SendingCollector sends each value to the channel.
        return Unit.INSTANCE;
    }
}
