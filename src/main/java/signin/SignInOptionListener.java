/*
 * Maps the chosen menu row to a login type. It then asks the Play Games client whether the player
 * is already signed in and passes the answer to SignInCompleteListener, together with a helper
 * bound to the activity.
 */
package signin;

import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzcv;

import app.auth.GameActionListener;
import app.auth.PlayGamesSession;
import app.auth.SignInCompleteListener;
import elmelio.checkers.RChAppActivity;
import menu.MenuDialog;
import menu.MenuItemListener;

/**
 * The sign-in choice of the online button: Play Games, Google or guest. Each starts the Play Games
 * sign-in chain (silent first, then interactive) that ends in the Firebase session; the choice is
 * kept as the session's login type.
 */
public final class SignInOptionListener implements MenuItemListener {
    public final RChAppActivity activity;
    public final MenuDialog menu;

    public SignInOptionListener(RChAppActivity activity, MenuDialog menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public final void onMenuItemClick(int index, int action) {
        PlayGamesSession session = activity.authState;
        // Row 0 gives GoogleGames, row 1 gives Google, and every other index gives Anonymous.
        if (index == 0) {
            session.loginType = PlayGamesSession.LoginType.GoogleGames;
        } else if (index == 1) {
            session.loginType = PlayGamesSession.LoginType.Google;
        } else {
            session.loginType = PlayGamesSession.LoginType.Anonymous;
        }
        GameActionListener signInHelper = new GameActionListener(activity, null);
        zzbw.zzb();
        zzcv gamesClient = new zzcv(zzay.zza(zzbw.zzc()), zzaq.zza(zzbw.zzc()));
        // isAuthenticated returns a task, and its completion, whether success or failure, reaches
        // SignInCompleteListener along with the client.
        gamesClient.isAuthenticated().addOnCompleteListener(new SignInCompleteListener(signInHelper, gamesClient));
    }
}
