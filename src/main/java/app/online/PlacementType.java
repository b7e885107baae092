/*
 * Lobby button that shows a short toast and nothing else; the lobby dialog stays open and the
 * session is left unchanged.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "My invitations": Play Games invitations are not offered.
 */
public final class PlacementType implements View.OnClickListener {
    public final NewOnlineGameDialog dialog;
    public final AchievementSync session;

    public PlacementType(NewOnlineGameDialog dialog, AchievementSync session) {
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        android.widget.Toast.makeText(session.activity, elmelio.checkers.R.string.term_online_invites_unavailable, android.widget.Toast.LENGTH_SHORT).show();
    }
}
