/*
 * The remote side of a two-device game: on its turn it registers with the session for the next
 * move, and it applies each move message to its game.
 */
package online;

import app.checkers.game.AchievementSync;
import app.model.Position;
import app.online.GameMessage;
import app.online.MoveHandler;
import app.tables.PlayerSlot;

/**
 * The opponent on another device: its moves arrive through the online or Bluetooth session.
 */
public final class OnlinePlayerSlot extends PlayerSlot implements MoveHandler {
    public AchievementSync online;

    /**
     * The opponent's turn: the session hands its next move to this slot.
     */
    @Override
    public void markDone() {
        done = true;
        if (online != null) {
            online.moveHandler = this;
        }
    }

    /**
     * Plays the opponent's move, sent as "from-to" (for example "c3-d4"), on this game.
     */
    @Override
    public void onMove(GameMessage msg) {
        // A text without '-' gives one part, and squares[1] then throws
        // ArrayIndexOutOfBoundsException.
        String[] squares = msg.text.split("-");
        game.makeMove(Position.parse(squares[0]), Position.parse(squares[1]));
    }
}
