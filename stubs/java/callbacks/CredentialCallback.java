// Stand-in for AndroidX Credentials' CredentialManagerCallback.
package callbacks;

public interface CredentialCallback {
    void onResult(Object result);

    void onError(Object error);
}
