package mb;

import app.checkers.game.CheckersSettings;
import app.core.IDialogCallback;
import prefs.StringBuilderFactory;

/**
 * The sign-in log upload request (the same request as g_2).
 */
public class UploadRequest extends g_2 {
    /** Once the line is stored, the player is not logged again. */
    public static IDialogCallback markLogged(final CheckersSettings settings) {
        return new IDialogCallback() {
            @Override
            public void onResult(Object result) {
                StringBuilderFactory.putBoolean(settings.prefs, "KeySignInEmailLogged", true);
            }
        };
    }
}
