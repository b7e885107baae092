/*
 * Move-arrival callback that asks the controller's board gadget to redraw.
 */
package input;

import app.checkers.game.GameController;

import moves.MoveCallback;

import ui.board.AnimatedBoardView;

/**
 * When a moved figure arrives, the panel is redrawn with the new piece counts.
 */
public final class BoardMoveListener implements MoveCallback {
    public final GameController controller;

    public BoardMoveListener(GameController controller) {
        this.controller = controller;
    }

    @Override
    public final void onMove(AnimatedBoardView view) {
        // postInvalidate queues the redraw from any thread; nothing happens while there is no
        // gadget.
        if (controller.boardGadget != null) {
            controller.boardGadget.postInvalidate();
        }
    }
}
