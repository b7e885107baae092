package elmelio.ui.games;

import kotlin.Unit;

/**
 * Receives values one at a time; emit may suspend through its continuation.
 */
public interface f_2<T> {
    Object emit(T value, xe.d_2<? super Unit> continuation);
}
