// Stand-in for an AndroidX Credentials create-credential exception.
package auth;

public class AuthResult extends Exception {
    public AuthResult(String message) {
        super(message);
    }
}
