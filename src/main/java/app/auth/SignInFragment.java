package app.auth;

import android.os.Bundle;
import android.util.Log;

import app.online.OnlineUser;

import com.google.firebase.auth.FirebaseAuth;

public abstract class SignInFragment extends androidx.fragment.app.FragmentActivity {
    public PlayGamesSession authState = null;

    public String userId;

    /**
     * Get current user
     */
    public OnlineUser getCurrentUser() {
        final PlayGamesSession session = this.authState;
        // Needs authState and its auth to be set; isSignedIn and onStart check auth first.
        if (session.auth.currentUser != null) {
            return session.user;
        }
        return null;
    }


    /**
     * Get signed in status; signs out when the session is not usable.
     */
    public final boolean isSignedIn() {
        final PlayGamesSession session = this.authState;
        final FirebaseAuth auth = session.auth;
        // A missing auth or current user reports signed out without calling auth.signOut().
        if (auth == null || auth.currentUser == null) {
            return false;
        }

        // A session still in the None state calls auth.signOut() and reports false even when
        // auth.currentUser is set.
        if (session.state == PlayGamesSession.SignInState.None) {
            auth.signOut();
            return false;
        }

        if (getCurrentUser() != null) {
            return true;
        }

        final FirebaseAuth currentAuth = this.authState.auth;
        if (currentAuth != null) {
            currentAuth.signOut();
        }
        return false;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The session is created only once, so a state set earlier survives; host, listener and
        // auth are rebound on every onCreate.
        if (authState == null) {
            final PlayGamesSession session = new PlayGamesSession();
            session.state = PlayGamesSession.SignInState.None;
            authState = session;
        }
        final PlayGamesSession session = authState;
        final String id = userId;
        session.host = this;
        session.listener = this;
        // A failed setup is only logged, so session.auth keeps its earlier value, possibly null,
        // which the other methods treat as signed out.
        try {
            session.auth = FirebaseAuth.getInstance();
            session.userId = id;
        } catch (Exception e) {
            Log.e("SignIn", "Error on FB setuping.");
        }
    }

    @Override
    public void onDestroy() {
        // Relies on onCreate having set authState.
        final FirebaseAuth auth = authState.auth;
        if (auth != null) {
            auth.signOut();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
		if (authState != null && authState.auth != null) {
			// Signed in to Firebase, but the session's user is not loaded yet.
			if (authState.auth.currentUser != null) {
				if (getCurrentUser() == null) {
					authState.signIn(null, null);
				}
			}
		}
    }

}
