/*
 * Start-of-animation hook bound to one controller and one move.
 */
package listeners;

import app.checkers.game.GameController;
import app.tables.Move;

import elmelio.checkers.R;

import ng.MoveType;

/**
 * Runs when a queued move animation starts: plays the move's sound and takes a captured piece off
 * the board.
 */
public final class MoveStartListener {
    public final GameController controller;
    public final Move move;

    public MoveStartListener(GameController controller, Move move) {
        this.controller = controller;
        this.move = move;
    }

    public final void onEvent(Object data) {
        // The event data is ignored. A capture whose captured square is recorded takes that piece
        // off the animated board before the sound plays.
        boolean capture = move.type == MoveType.BeatMove;
        if (capture && move.captured != null) {
            controller.animatedBoard.removeFigure(move.captured.col, move.captured.row, true);
        }
        // Sound plays only when it is enabled and a sound player exists. Captures get the break
        // sound and other moves the wooden-piece sound, loaded on each call.
        if (controller.settings.isSoundEnabled() && controller.sounds != null) {
            controller.sounds.play(1.0F, controller.sounds.load(capture ? R.raw.sound_break : R.raw.sound_wooden_figure));
        }
    }
}
