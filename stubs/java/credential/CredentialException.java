// Stand-in for AndroidX Credentials' GetCredentialException.
package credential;

public class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }
}
