/*
 * Clicking accepts a pending rematch on the shared AchievementSync session. The proposal flag is
 * cleared first, and only then does the session begin the match.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Accepts the opponent's rematch: this side starts the new match and sends its colour.
 */
public final class RematchCallback implements View.OnClickListener {
    public final AchievementSync session;

    public RematchCallback(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        session.rematchProposed = false;
        session.beginMatch();
    }
}
