/*
 * Counts finished games on the current player from the settings. recordResult changes the player
 * in memory, and flush saves it.
 */
package screens;

import app.checkers.game.CheckersSettings;
import app.model.PlayerInfo;

/**
 * Records finished games in the player's statistics.
 */
public final class ResultRecorder {
    public final CheckersSettings settings;

    public ResultRecorder(CheckersSettings settings) {
        this.settings = settings;
    }

    /**
     * Counts a draw, a win or a loss; a win scores one point and a draw half a point.
     */
    public final void recordResult(int kind, boolean draw, boolean won) {
        PlayerInfo player = settings.getCurrentPlayer();
        // draw is checked first, so draw and won both true count as a draw.
        if (draw) {
            player.draws++;
            player.score = 0.5F;
        } else if (won) {
            player.wins++;
            player.score = 1.0F;
        } else {
            player.losses++;
        }
    }

    public final void flush() {
        settings.savePlayer();
    }
}
