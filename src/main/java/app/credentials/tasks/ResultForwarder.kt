/*
 * Takes an AuthResult as a one-argument function and reports it as an error to a credential
 * controller's callback by posting a CallbackTask to that controller's executor. Kind 0 casts the
 * controller to the create-password controller and uses CallbackTask kind 0; any other kind uses
 * the create-public-key controller and CallbackTask kind 1.
 */
package app.credentials.tasks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import auth.AuthResult
import controllers.ProviderController

// Hands the error to the controller's callback on the controller's executor.
class ResultForwarder(val controller: ProviderController, val kind: Int) :
    Function1<AuthResult, Unit> {
    override fun invoke(result: AuthResult) {
        when (kind) {
            0 -> {
                val controller0 = controller as CredentialProviderCreatePasswordController
                val executor0 = controller0.executor
                executor0.execute(CallbackTask(0, controller0, result))
            }

            else -> {
                val controller1 = controller as CredentialProviderCreatePublicKeyCredentialController
                val executor1 = controller1.executor
                executor1.execute(CallbackTask(1, controller1, result))
            }
        }
    }
}
