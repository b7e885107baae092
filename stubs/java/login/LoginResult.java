// Stand-in for Google Play Games Services v2's AuthenticationResult (authenticated = isAuthenticated()).
package login;

public class LoginResult {
    public final boolean authenticated;

    public LoginResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
