// Stand-in for AndroidX Credentials' CreateCredentialUnknownException.
package auth;

public class AuthFailure extends AuthResult {
    public AuthFailure(String message) {
        super(message);
    }
}
