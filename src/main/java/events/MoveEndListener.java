/*
 * Hooks for the end of a move animation and for the game-over message. An instance carries the
 * controller and the piece crowned on this move, and its onEvent hands that piece to the animated
 * board. resultTask wraps the game-over dialog in a Runnable that is posted to the view's thread.
 */
package events;

import android.app.Activity;

import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;
import app.tables.Checker;

import elmelio.checkers.R;

import screens.ResultRecorder;

/**
 * Runs when a queued move animation ends: a piece crowned on this move is redrawn as a king.
 * Also builds the task that shows the result of a finished game.
 */
public final class MoveEndListener {
    public final GameController controller;
    public final Checker figure;

    public MoveEndListener(GameController controller, Checker figure) {
        this.controller = controller;
        this.figure = figure;
    }

    /**
     * The event data is ignored; with no crowned piece (figure null) the board is left as it is.
     */
    public final void onEvent(Object data) {
        if (figure != null) {
            controller.animatedBoard.onMoveFinished(figure);
        }
    }

    /**
     * The result message of a finished game, to be posted to the view's thread.
     */
    public static Runnable resultTask(final Activity screen, final ResultRecorder recorder, final CheckersSettings host,
                                      final int messageId, final boolean lost) {
        return new Runnable() {
            @Override
            public void run() {
                // A missing or finishing activity gets no dialog.
                if (screen == null || screen.isFinishing()) {
                    return;
                }
                app.ui.BaseDialog.show(screen, R.string.term_message_header_game_over, messageId, R.string.term_button_ok);
            }
        };
    }
}
