/*
 * Captures a controller and a credential error response. When invoked, it passes g6_2, built from
 * both with first argument 2, to execute on the object that controller.j() returns.
 */
package credentials

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import com.my.tracker.obfuscated.g6_2

import credential.CredentialErrorResponse

import kotlin.jvm.internal.Lambda

class ExecuteTrackerTask : Lambda<Unit>, () -> Unit {
    @JvmField
    val controller: CredentialProviderGetSignInIntentController

    @JvmField
    val errorResponse: CredentialErrorResponse

    constructor(
        controller: CredentialProviderGetSignInIntentController,
        errorResponse: CredentialErrorResponse
    ) : super(0) {
        this.controller = controller
        this.errorResponse = errorResponse
    }

    override fun invoke() {
        // Exceptions from j() or execute are not caught here and reach the caller of invoke.
        controller.j().execute(
            g6_2(2, controller, errorResponse)
        )
    }
}
