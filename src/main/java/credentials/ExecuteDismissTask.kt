/*
 * When invoked, builds k_2 from the captured controller with argument 2 and passes it to execute
 * on the object that controller.j() returns.
 */
package credentials

import androidx.activity.k_2
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import kotlin.jvm.internal.Lambda

class ExecuteDismissTask(
    @JvmField val controller: CredentialProviderGetSignInIntentController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        controller.j().execute(
            k_2(controller, 2)
        )
    }
}
