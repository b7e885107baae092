package coroutine.cancel

import kotlin.jvm.internal.Lambda

class ReleaseOnCancel(
    @JvmField val owner: CancellableContinuation,
    // Taken by the constructor only; it is not stored.
    handler: CancellableContinuation.CancelHandler
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    /**
     * The cause is ignored; every cancellation releases the owner with null.
     */
    override fun invoke(cause: Throwable?) {
        owner.release(null)
    }
}
