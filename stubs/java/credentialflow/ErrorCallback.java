// Stand-in for AndroidX Credentials' CredentialManagerCallback.onError.
package credentialflow;

import credentialerrors.ProviderError;

public interface ErrorCallback {
    void onError(ProviderError error);
}
