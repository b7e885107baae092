/*
 * Callback that receives the animated view when a moved figure arrives.
 */
package moves;

import ui.board.AnimatedBoardView;

/**
 * Told when an animated figure has arrived, before it is rebuilt on its cell.
 */
public interface MoveCallback {
    void onMove(AnimatedBoardView view);
}
