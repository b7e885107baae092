// Stand-in for Firebase Authentication's PlayGamesAuthCredential (PlayGamesAuthProvider.getCredential).
package com.google.firebase.auth;

public class PlayGamesAuthCredential {
    public final String code;

    public PlayGamesAuthCredential(String serverAuthCode) {
        this.code = serverAuthCode;
    }
}
