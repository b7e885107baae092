package coroutine.cancel

import kotlin.jvm.internal.Lambda

class ClearAndReleaseOnCancel(
    @JvmField val owner: CancellableContinuation,
    // Taken by the constructor only; it is not stored.
    handler: CancellableContinuation.CancelHandler
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // The owner's state is reset to null before the release, and the cause is ignored.
        CancellableContinuation.stateUpdater.set(owner, null)
        owner.release(null)
    }
}
