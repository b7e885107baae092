package puzzles;

import elmelio.ui.games.BoardGamePuzzleActivity;

/**
 * Implementations must finish the given result; PuzzleController completes it with null.
 */
public interface PuzzleCallback {
    void notifyResult(BoardGamePuzzleActivity.Result result);
}
