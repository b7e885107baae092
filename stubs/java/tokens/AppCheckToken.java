// Stand-in for Firebase App Check's AppCheckTokenResult: the token and its error.
package tokens;

public class AppCheckToken {
    public Exception error;
    public String token;

    public Exception getError() {
        return error;
    }

    public String getToken() {
        return token;
    }
}
