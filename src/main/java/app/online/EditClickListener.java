/*
 * Lobby button that opens the player's own options dialog through the session, leaving the lobby
 * open.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "About me": the player's own profile.
 */
public final class EditClickListener implements View.OnClickListener {
    public final AchievementSync session;

    public EditClickListener(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        session.showOptionsDialog();
    }
}
