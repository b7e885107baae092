/*
 * Posts a DeferredTask to the controller's own executor instead of calling its callback directly.
 * Kind 0 expects a create-password controller and a CredentialSelectorFragment, which become
 * DeferredTask kind 0 (onResult); any other kind expects a create-public-key controller and an
 * AuthResult, which become kind 1 (onError).
 */
package app.credentials.tasks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import auth.AuthResult
import controllers.ProviderController
import credentials2.CredentialSelectorFragment

// Hands [value] to the controller's callback on the controller's executor.
class ExecutorLaunchAction(
    val controller: ProviderController,
    val value: Any?,
    val kind: Int
) :
    Function0<Unit> {
    override fun invoke() {
        // The casts run on the calling thread, so a mismatched controller or value throws here,
        // not on the executor.
        when (kind) {
            0 -> {
                val controller0 = controller as CredentialProviderCreatePasswordController
                val executor0 = controller0.executor
                executor0.execute(DeferredTask(0, controller0, value as CredentialSelectorFragment))
            }

            else -> {
                val controller1 = controller as CredentialProviderCreatePublicKeyCredentialController
                val executor1 = controller1.executor
                executor1.execute(DeferredTask(1, controller1, value as AuthResult))
            }
        }
    }
}
