package app.credentials.tasks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

// Reports the selector launch failure on the controller's executor.
class ExecutorSubmitAction(val controller: CredentialProviderCreatePasswordController) :
    Function0<Unit> {
    override fun invoke() {
        val executor = this.controller.executor
        // Kind 0 reports the fixed Activity-context failure through the callback's onError.
        executor.execute(MessageTask(this.controller, 0))
    }
}
