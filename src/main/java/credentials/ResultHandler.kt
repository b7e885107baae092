/*
 * One-argument function whose meaning depends on tag. With tag 0, payload is a controller, and
 * work is scheduled for the incoming CredentialException. With any other tag, the payload text is
 * sliced by the given range.
 */
package credentials

import androidx.activity.p_2
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import credential.CredentialException

import kotlin.jvm.internal.Lambda

class ResultHandler(
    @JvmField val payload: Any?,
    @JvmField val tag: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (tag) {
            0 -> {
                val error = value as CredentialException
                val controller = payload as CredentialProviderGetSignInIntentController
                controller.j().execute(p_2(4, controller, error))
                return Unit
            }
            else -> {
                val range = value as IntRange
                // IntRange bounds are inclusive, so payload "hello" with range 1..3 gives "ell"; a
                // range past the end of the text throws.
                return (payload as CharSequence).substring(range)
            }
        }
    }
}
