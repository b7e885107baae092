/*
 * Closes the lobby and clears its static reference, then opens the online games history with the
 * session's activity and settings.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "Games history": the player's online games.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final NewOnlineGameDialog dialog;
    public final AchievementSync session;

    public HistoryClickListener(NewOnlineGameDialog dialog, AchievementSync session) {
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        NewOnlineGameDialog.currentDialog = null;
        social.HistoryOpener.open(session.activity, session.settings, true);
    }
}
