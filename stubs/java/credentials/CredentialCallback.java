// Stand-in for AndroidX Credentials' CredentialManagerCallback: a type only.
package credentials;

public interface CredentialCallback {
}
