// Stand-in for Google Play Games Services v2's GamesSignInClient (obfuscated). The signed-in player
// comes from the setting (system property) "stub.playgames.player" = "id|name" or "id|name|e-mail";
// with no player set it answers "not authenticated". The server auth code carries that player to
// the Firebase Auth stand-in.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import login.LoginResult;

public class zzcv {
    public static final String PLAYER_SETTING = "stub.playgames.player";

    public zzcv(Object a, Object b) {
    }

    static String player() {
        String player = System.getProperty(PLAYER_SETTING);
        return player == null || player.isEmpty() ? null : player;
    }

    public Task<LoginResult> isAuthenticated() {
        return Task.forResult(new LoginResult(player() != null));
    }

    public Task<LoginResult> signIn() {
        return Task.forResult(new LoginResult(player() != null));
    }

    public Task<String> requestServerSideAccess(String clientId, boolean forceRefreshToken) {
        String player = player();
        if (player == null) {
            return Task.forException(new ApiException(4));
        }
        return Task.forResult(player);
    }
}
