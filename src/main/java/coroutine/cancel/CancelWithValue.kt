/*
 * Cancellation callback that passes the stored value to owner.release and ignores the cause.
 */
package coroutine.cancel

import kotlin.jvm.internal.Lambda

class CancelWithValue(
    @JvmField val owner: CancellableContinuation,
    @JvmField val value: Any?
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        owner.release(value)
    }
}
