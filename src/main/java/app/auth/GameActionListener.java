/*
 * Bundles what one sign-in attempt needs: the screen, the web client id, and the FirebaseAuth
 * taken from the screen's session. Listeners reach the session through fragment and report
 * failures through showError.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import androidx.emoji2.text.EndgameProbe;

/**
 * One Play Games sign-in attempt of a screen: the web client id the server auth code is asked for,
 * the screen and its Firebase session.
 */
public final class GameActionListener {
    public final SignInFragment fragment;
    public final String clientId;
    public final FirebaseAuth firebaseAuth;

    public GameActionListener(SignInFragment fragment, String clientId) {
        this.fragment = fragment;
        this.clientId = clientId;
        // This is read once here, so the screen's authState must already hold its FirebaseAuth
        // when this object is built.
        this.firebaseAuth = fragment.authState.auth;
    }

    public final void showError(String message) {
        EndgameProbe.showError(fragment, message);
    }
}
