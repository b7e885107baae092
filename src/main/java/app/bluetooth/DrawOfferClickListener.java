/*
 * Confirm action for a draw offer. If the opponent already proposed a draw, it accepts theirs;
 * otherwise it marks this side's offer as made and sends code 8.
 */
package app.bluetooth;

import android.view.View;

import app.checkers.game.AchievementSync;
import app.online.GameMessage;

public final class DrawOfferClickListener implements View.OnClickListener {
    public final AchievementSync game;

    public DrawOfferClickListener(AchievementSync desktopGameController) {
        game = desktopGameController;
    }

    @Override
    public final void onClick(View view) {
        if (game.drawProposed) {
            game.acceptDraw();
        } else {
            game.drawOffered = true;
            game.sendMessage(new GameMessage(8, ""));
        }
    }

}
