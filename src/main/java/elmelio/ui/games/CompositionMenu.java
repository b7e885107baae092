/*
 * Filters the settings' full composition list down to one level's puzzles, keeping their order.
 */
package elmelio.ui.games;

import java.util.ArrayList;

import app.checkers.game.CheckersSettings;
import puzzles.PuzzleState;

/**
 * The "solve composition" menu's data: puzzles by level (difficulty 1-5); level 0 is the starred
 * list.
 */
public final class CompositionMenu {
    /** Counts of one level's puzzles. */
    public static final class LevelStats {
        public int total;
        public int solved;
    }

    public static ArrayList<PuzzleState> getLevelCompositions(CheckersSettings settings, int level) {
        ArrayList<PuzzleState> result = new ArrayList<>();
        for (PuzzleState puzzle : settings.getCompositions()) {
            // A starred puzzle is also listed under its own difficulty level.
            if (level == 0 ? puzzle.starred : puzzle.difficulty == level)
                result.add(puzzle);
        }
        return result;
    }
}
