package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "Avatar": uploads the chosen avatar picture.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final AchievementSync session;

    public AvatarClickListener(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        session.uploadAvatar(elmelio.ui.games.AvatarStore.customAvatar);
    }
}
