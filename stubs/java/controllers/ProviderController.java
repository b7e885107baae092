// Stand-in for AndroidX Credentials' CredentialProviderController base: runs the callback unless the signal is cancelled.
package controllers;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function0;

public class ProviderController {
    // The action is typed Object because one Kotlin caller names kotlin.jvm.functions.Function0
    // itself, which Kotlin does not treat as its () -> Unit.
    public static void invokeUnlessCancelled(CancellationSignal signal, Object action) {
        if (signal == null || !signal.isCanceled()) {
            ((Function0<?>) action).invoke();
        }
    }
}
