/*
 * Clicking turns the shared session's game timer off on this device, then sends the opponent one
 * message built from code 15.
 */
package app.online;

import android.view.View;

import androidx.activity.b_2;

import app.checkers.game.AchievementSync;

/**
 * Accepts the opponent's proposal to play without the turn timer: the timer stops here and the
 * acceptance (code 15) is sent.
 */
public final class TurnTimerCallback implements View.OnClickListener {
    public final AchievementSync session;

    public TurnTimerCallback(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        session.gameTimer.turnOff();
        // The message is the decimal text of b_2.c(15), encoded by getBytes() with the platform
        // default charset.
        session.sendBytes(("" + b_2.c(15)).getBytes());
    }
}
