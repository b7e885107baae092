/*
 * Contract for a credential source: onGetCredential takes a request, a cancellation signal and an
 * executor, and reports a CredentialResponse or CredentialError through the callback registry,
 * while isAvailableOnDevice tells whether the provider can be used.
 */
package credentials2;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import credentialerrors.CredentialError;

public interface CredentialProvider {
    void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CallbackRegistry<CredentialResponse, CredentialError> callback);

    boolean isAvailableOnDevice();
}
