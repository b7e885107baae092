/*
 * A function object taking two arguments that forwards a cancellation signal, which may be null,
 * and a callback to CancellationHelper.runUnlessCancelled.
 */
package credentials

import android.os.CancellationSignal

import controllers.CancellationHelper

import kotlin.jvm.internal.Lambda

class CancelRegistration(arity: Int) : Lambda<Unit>(arity), (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, callback: () -> Unit) {
        CancellationHelper.runUnlessCancelled(signal, callback)
    }

    companion object {
        /**
         * Arity 2 matches invoke's two parameters, and the class has no fields, so one instance
         * can be shared.
         */
        @JvmField
        val INSTANCE = CancelRegistration(2)
    }
}
