/*
 * Closes the lobby and clears its static reference before asking the session to start a game, so
 * the lobby is gone by the time the start dialog appears.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "Offline game": leaves online play for the offline start dialog.
 */
public final class OfflineGameClickListener implements View.OnClickListener {
    public final NewOnlineGameDialog dialog;
    public final AchievementSync session;

    public OfflineGameClickListener(NewOnlineGameDialog dialog, AchievementSync session) {
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        NewOnlineGameDialog.currentDialog = null;
        session.startGame();
    }
}
