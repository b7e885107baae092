// Stand-in for Firebase Authentication's FirebaseAuth. currentUser is null when signed out. Each
// getInstance() call gives its own instance, so two activities in one process can be two signed-in
// players.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    public FirebaseUser currentUser;

    /**
     * Firebase returns one shared instance per app, but here every call gives a new, signed-out
     * one.
     */
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    public void signOut() {
        currentUser = null;
    }

    /** The credential's code is the player the Play Games stand-in signed in ("id|name[|e-mail]"). */
    public Task<Object> signInWithCredential(PlayGamesAuthCredential credential) {
        FirebaseUser user = FirebaseUser.parse(credential.code);
        if (user == null) {
            return Task.forException(new IllegalArgumentException("Invalid Play Games server auth code"));
        }
        currentUser = user;
        return Task.forResult((Object) user);
    }
}
