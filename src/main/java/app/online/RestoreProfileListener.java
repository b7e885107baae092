/*
 * Clicking closes the profile dialog, then asks the session to open the cloud snapshot with the
 * settings and the flag true.
 */
package app.online;

import android.view.View;

import app.checkers.game.CheckersSettings;

/**
 * Takes the player's record back from the cloud save.
 */
public final class RestoreProfileListener implements View.OnClickListener {
    public final PlayerProfileDialog dialog;
    public final CheckersSettings settings;
    public final OnlineGameActivity session;

    public RestoreProfileListener(PlayerProfileDialog dialog, CheckersSettings settings, OnlineGameActivity session) {
        this.dialog = dialog;
        this.settings = settings;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the snapshot request, so it is already gone when the
        // session starts.
        dialog.dismiss();
        session.openSnapshot(settings, true);
    }
}
