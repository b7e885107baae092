// Stand-in for AndroidX Credentials' cancelOrCallbackExceptionOrResult under a second name; the same as ProviderController.invokeUnlessCancelled.
package controllers;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancellationHelper {
    public static void runUnlessCancelled(CancellationSignal signal, Function0<Unit> action) {
        ProviderController.invokeUnlessCancelled(signal, action);
    }
}
