// Stand-in for Firebase Authentication's FirebaseUser: uid, display name and e-mail.
package com.google.firebase.auth;

/**
 * Concrete with fields here; Firebase's FirebaseUser is abstract, read through getters.
 */
public class FirebaseUser {
    public final String uid;
    public final String displayName;
    public final String email;

    public FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    static FirebaseUser parse(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        String[] parts = code.split("\\|");
        return new FirebaseUser(parts[0], parts.length > 1 ? parts[1] : parts[0], parts.length > 2 ? parts[2] : null);
    }
}
