/*
 * Clicking forwards to showLeaderboards on the shared AchievementSync session. The clicked view is
 * not used, so any view can carry this listener.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "Leaders": the Play Games leaderboards.
 */
public final class SavedGameRenameCallback implements View.OnClickListener {
    public final AchievementSync session;

    public SavedGameRenameCallback(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        session.showLeaderboards();
    }
}
