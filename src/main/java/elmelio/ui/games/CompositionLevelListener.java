/*
 * Turns a click in the composition menu into one puzzle from CheckersSettings. The puzzle is
 * picked from CompositionMenu's per-level lists and the progress stored in prefs. It is handed
 * over through BoardGame.currentPuzzle, which is set just before the puzzle activity starts.
 */
package elmelio.ui.games;

import android.content.Intent;

import java.util.List;

import app.checkers.game.CheckersSettings;
import elmelio.checkers.RChAppActivity;
import menu.MenuItemListener;
import puzzles.PuzzleState;

/**
 * Opens the puzzle screen from the "solve composition" menu. Its entries are the levels from
 * minLevel to maxLevel, then the starred list, then "continue" (the puzzle opened last). A level
 * opens its first puzzle after the highest one solved there.
 */
public final class CompositionLevelListener implements MenuItemListener {
    public final int maxLevel;
    public final int minLevel;
    public final RChAppActivity owner;
    public final CheckersSettings settings;

    public CompositionLevelListener(int maxLevel, int minLevel, RChAppActivity owner, CheckersSettings settings) {
        this.maxLevel = maxLevel;
        this.minLevel = minLevel;
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public void onMenuItemClick(int index, int action) {
        // Example: minLevel 1 and maxLevel 5 give level entries at index 0..4; index 5 is the
        // starred list and any higher index is continue.
        int levels = this.maxLevel - this.minLevel + 1;
        PuzzleState puzzle = null;
        if (index < levels) {
            int level = this.minLevel + index;
            List<PuzzleState> puzzles = CompositionMenu.getLevelCompositions(this.settings, level);
            // The default 0 means nothing is solved yet, so the first puzzle with an id above 0 is
            // picked; list order decides which one that is.
            int lastSolved = this.settings.prefs.getInt("LastUnlockedPuzzleIdKey" + level, 0);
            for (PuzzleState candidate : puzzles) {
                if (candidate.puzzleId > lastSolved) {
                    puzzle = candidate;
                    break;
                }
            }
            // When every puzzle of the level is solved, it starts again at the first one.
            if (puzzle == null && !puzzles.isEmpty())
                puzzle = puzzles.get(0);
        } else if (index == levels) {
            List<PuzzleState> starred = CompositionMenu.getLevelCompositions(this.settings, 0);
            if (!starred.isEmpty())
                puzzle = starred.get(0);
        } else {
            List<PuzzleState> puzzles = this.settings.getCompositions();
            int lastId = this.settings.prefs.getInt("LastPuzzleIDKey", 0);
            for (PuzzleState candidate : puzzles) {
                // There is no break, so if ids repeat, the last match wins.
                if (candidate.puzzleId == lastId)
                    puzzle = candidate;
            }
            if (puzzle == null && !puzzles.isEmpty())
                puzzle = puzzles.get(0);
        }

        // An empty list leaves puzzle null, and then nothing opens.
        if (puzzle != null) {
            BoardGame.currentPuzzle = puzzle;
            this.owner.startActivity(new Intent(this.owner, BoardGamePuzzleActivity.class));
        }
    }
}
