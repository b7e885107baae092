// Stand-in for AndroidX Credentials' CredentialException base.
package credentialerrors;

public class CredentialError extends Exception {
    public final String type;

    public CredentialError(String message, String type) {
        super(message);
        this.type = type;
    }
}
