/*
 * Lobby button that pushes the player's earned achievements and then the leaderboard scores
 * through the shared session.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "Achievements": sends the achievements and scores the player's record has earned.
 */
public final class AchievementsClickListener implements View.OnClickListener {
    public final AchievementSync session;

    public AchievementsClickListener(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        session.updateAchievements();
        session.updateLeaderboards();
    }
}
