/*
 * Completes the Firebase step after Play Games sign-in. A failed task shows its exception message
 * through the shared GameActionListener. A successful one loads the current Firebase user into the
 * screen's PlayGamesSession and then connects it.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ends the Play Games sign-in: the Firebase user becomes the screen's signed-in player and the
 * online lobby opens.
 */
public final class FirebaseSignInListener implements OnCompleteListener<Object> {
    public final GameActionListener signInHelper;

    public FirebaseSignInListener(GameActionListener signInHelper) {
        this.signInHelper = signInHelper;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            this.signInHelper.showError("Failed to Firebase login ( " + task.getException().getMessage() + ").");
            return;
        }
        PlayGamesSession session = this.signInHelper.fragment.authState;
        // signIn must run before connect, so that the session's user has been loaded from the
        // Firebase current user when connect prepares the game.
        session.signIn(null, null);
        session.connect(true);
    }
}
