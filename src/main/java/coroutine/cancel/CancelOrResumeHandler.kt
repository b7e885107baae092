package coroutine.cancel

import kotlin.jvm.internal.Lambda
import sf.j_2

class CancelOrResumeHandler(
    @JvmField val target: Any, // A Cancellable when kind is 0, otherwise a j_2 that is resumed with Unit
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // Kind 0 cancels the target; any other kind resumes it successfully with Unit. The cause
        // is never inspected.
        when (kind) {
            0 -> (target as Cancellable).cancel()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as j_2<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }
}
