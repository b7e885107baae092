/*
 * Captures a sign-in intent controller and a credential exception. When invoked, it builds a0_2
 * from both, with first argument 1, and hands it to the execute method of the object that
 * controller.j() returns.
 */
package credentials

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import com.google.firebase.storage.a0_2

import credential.CredentialException

import kotlin.jvm.internal.Lambda

class ExecuteController : Lambda<Unit>, () -> Unit {
    @JvmField
    val controller: CredentialProviderGetSignInIntentController

    @JvmField
    val exception: CredentialException

    constructor(
        controller: CredentialProviderGetSignInIntentController,
        exception: CredentialException
    ) : super(0) {
        this.controller = controller
        this.exception = exception
    }

    override fun invoke() {
        // j() is called on each invocation, not when this object is constructed.
        controller.j().execute(
            a0_2(1, controller, exception)
        )
    }
}
