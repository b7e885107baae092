// Stand-in for Firebase Authentication's FirebaseUser: uid and display name.
package com.google.firebase.auth;

public class FirebaseUser {
    public final String uid;
    public final String displayName;

    public FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    static FirebaseUser parse(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        int bar = code.indexOf('|');
        return bar < 0 ? new FirebaseUser(code, code) : new FirebaseUser(code.substring(0, bar), code.substring(bar + 1));
    }
}
