/*
 * Confirm action for surrender. Code 7 is sent before the local game ends, and on receipt the peer
 * ends its game and shows that the opponent surrendered.
 */
package app.bluetooth;

import android.view.View;

import app.checkers.game.AchievementSync;
import app.online.GameMessage;

public final class SurrenderClickListener implements View.OnClickListener {
    public final AchievementSync game;

    public SurrenderClickListener(AchievementSync desktopGameController) {
        game = desktopGameController;
    }

    @Override
    public final void onClick(View view) {
        game.sendMessage(new GameMessage(7, ""));
        game.endGame();
    }
}
