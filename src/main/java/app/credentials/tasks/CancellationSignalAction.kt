/*
 * Wraps ProviderController.invokeUnlessCancelled as a two-argument function object, with one
 * shared stateless INSTANCE.
 */
package app.credentials.tasks

import controllers.ProviderController

class CancellationSignalAction :
    Function2<android.os.CancellationSignal?, kotlin.jvm.functions.Function0<Unit>, Unit> {
    override fun invoke(signal: android.os.CancellationSignal?, action: kotlin.jvm.functions.Function0<Unit>) {
        ProviderController.invokeUnlessCancelled(signal, action)
    }

    companion object {
        @JvmField
        val INSTANCE = CancellationSignalAction()
    }
}
