/*
 * Holds a screen's sign-in state. signIn calls loadUser, which copies the FirebaseAuth current
 * user into an OnlineUser and userId, and marks the session SignedIn when a user was found.
 * connect then uses the host screen to load the chat filter and prepare the game. The fields are
 * public and shared with the listeners that drive this sequence.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.online.ChatFilter;
import app.online.OnlineUser;
import elmelio.checkers.RChAppActivity;

/**
 * The sign-in state of one screen: how the player signed in, the Firebase session and the user it
 * gives. connect opens the online lobby for the signed-in user.
 */
public final class PlayGamesSession {
    public enum SignInState { None, SignedIn }

    public enum LoginType { None, GoogleGames, Google, Anonymous }

    public SignInState state = SignInState.None;
    public LoginType loginType = LoginType.None;
    public FirebaseAuth auth;
    public OnlineUser user;
    public SignInFragment host;
    public Object listener;
    public String userId;

    /** Takes the Firebase user that is signed in as this session's user. */
    public final void signIn(Object account, Object callback) {
        loadUser(account, callback);
        // State moves to SignedIn only when loadUser found a Firebase user; with none, state is
        // left as it was.
        if (user != null) {
            state = SignInState.SignedIn;
        }
    }

    public final void loadUser(Object account, Object callback) {
        FirebaseUser current = auth != null ? auth.currentUser : null;
        // A missing FirebaseAuth or no signed-in Firebase user clears user but leaves userId
        // untouched.
        if (current == null) {
            user = null;
            return;
        }
        user = new OnlineUser(current.uid, current.displayName);
        user.email = current.email;
        userId = current.uid;
    }

    public final void connect(boolean showLobby) {
        // Only an RChAppActivity host has a session to prepare; with any other host, connect does
        // nothing. The chat filter is loaded before the game is prepared.
        if (host instanceof RChAppActivity) {
            ChatFilter.load(host);
            ((RChAppActivity) host).session.prepareGame();
        }
    }
}
