/*
 * One class with two behaviours, chosen by the constructor that built it. The controller form
 * schedules a ControllerStateTask through controller.j(). The callback form calls the function
 * with whatever the shared reference holds at that moment.
 */
package credentials

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import credentialtasks.ControllerStateTask

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ExecuteTask : Lambda<Unit>, () -> Unit {
    /**
     * Set to 0 by the controller constructor and to 1 by the callback constructor; invoke switches
     * on it.
     */
    @JvmField
    val tag: Int

    @JvmField
    val context: Any

    /**
     * Read only when invoke runs, so a value stored into element after construction is the one the
     * callback receives.
     */
    @JvmField
    val state: Ref.ObjectRef<*>

    constructor(
        context: CredentialProviderGetSignInIntentController,
        state: Ref.ObjectRef<*>
    ) : super(0) {
        this.tag = 0
        this.context = context
        this.state = state
    }

    constructor(
        callback: (Any?) -> Any?,
        state: Ref.ObjectRef<*>
    ) : super(0) {
        this.tag = 1
        this.context = callback
        this.state = state
    }

    override fun invoke() {
        when (tag) {
            0 -> {
                val controller = context as CredentialProviderGetSignInIntentController
                controller.j().execute(ControllerStateTask(1, controller, state))
            }
            else -> (context as (Any?) -> Any?).invoke(state.element)
        }
    }
}
