/*
 * Holds a controller and a credential response until invoked. It then wraps both in a
 * ControllerResponseTask with first argument 1 and passes that task to execute on the object that
 * controller.j() returns.
 */
package credentials

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import credential.CredentialResponse

import credentialtasks.ControllerResponseTask

import kotlin.jvm.internal.Lambda

class ExecuteStateTask : Lambda<Unit>, () -> Unit {
    @JvmField
    val controller: CredentialProviderGetSignInIntentController

    @JvmField
    val response: CredentialResponse

    constructor(
        controller: CredentialProviderGetSignInIntentController,
        response: CredentialResponse
    ) : super(0) {
        this.controller = controller
        this.response = response
    }

    override fun invoke() {
        // Any exception thrown by j() or execute propagates to whoever invoked this function.
        controller.j().execute(
            ControllerResponseTask(1, controller, response)
        )
    }
}
