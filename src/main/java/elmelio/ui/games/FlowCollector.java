/*
 * Collector interface of this flow code: ChannelAsFlow and emitAllImpl hand each channel value to
 * emit.
 */
package elmelio.ui.games;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives values one at a time; emit may suspend through its continuation.
 */
public interface FlowCollector<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
