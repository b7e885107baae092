/*
 * Handles the sign-in choice from the new-game dialog. Without an auth object it reports that
 * online is not set up. Otherwise it turns autologin on. With a network available, it reconnects a
 * user who is already signed in or offers three sign-in options, which SignInOptionListener
 * handles. Without a network it shows a connection error with an OK button.
 */
package app.online;

import app.auth.SignInFragment;
import common.DialogCallback;
import app.ui.BaseDialog;
import menu.MenuDialog;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import prefs.PrefsWriter;
import signin.SignInOptionListener;

public final class SignInCallback implements DialogCallback {
    public final OnlineGameActivity activity;

    public SignInCallback(OnlineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        GameScreen screen = (GameScreen)this.activity;
        SignInFragment signInActivity = screen.activity;
        boolean isUserSignedIn = signInActivity.authState != null && signInActivity.authState.auth != null;
        if (!isUserSignedIn) {
            androidx.emoji2.text.EndgameProbe.showError(signInActivity, "Online is not setup properly.");
        } else {
            PrefsWriter.putBoolean(screen.settings.prefs, "AutologinKey", true);
            boolean isConnected = screen.settings.isNetworkAvailable();
            if (isConnected) {
                RChAppActivity mainActivity = screen.activity;
                if (mainActivity.isSignedIn()) {
                    // A user record is loaded before connecting only when none is cached.
                    if (mainActivity.getCurrentUser() == null) {
                        mainActivity.authState.loadUser(null, null);
                    }
                    mainActivity.authState.connect(true);
                    return;
                }
                // Items appear in this order: Play Games, Google, guest. SignInOptionListener
                // receives the menu so it can act on the chosen item.
                MenuDialog menu = new MenuDialog(mainActivity);
                menu.addItem(mainActivity.getString(R.string.term_button_signin_play_games), true);
                menu.addItem(mainActivity.getString(R.string.term_button_signin_google), true);
                menu.addItem(mainActivity.getString(R.string.term_button_signin_guest), true);
                menu.open(new SignInOptionListener(mainActivity, menu));
            } else {
                RChAppActivity mainActivity = screen.activity;
                BaseDialog dialog = new BaseDialog(mainActivity);
                dialog.setContent(R.string.term_error_header, R.string.term_message_check_connection, false);
                // The OK button has no click handler of its own.
                dialog.setButton(R.string.term_button_ok, (android.view.View.OnClickListener)null);
                BaseDialog.present(mainActivity, dialog);
            }

        }
    }
}
