/*
 * A click listener that sends the turn-off-timer proposal to the opponent through the session.
 */
package online;

import android.view.View;

import androidx.activity.b_2;

import app.checkers.game.AchievementSync;

/**
 * Menu "Turn off timer", confirmed: proposes to the opponent to play on without the move timer
 * (code 14); the opponent's acceptance (code 15) turns it off on both sides.
 */
public final class TurnOffTimerListener implements View.OnClickListener {
    public final AchievementSync session;

    public TurnOffTimerListener(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        // Code 14 goes through b_2.c, becomes a string and is sent as its default-charset bytes.
        session.sendBytes(("" + b_2.c(14)).getBytes());
    }
}
