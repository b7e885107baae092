/*
 * Plain data for one puzzle: its id, difficulty, starting FEN, half-move list and the solved,
 * failed and starred flags. It also holds two static values shared by every puzzle: a creation
 * counter and the last rating change.
 */
package puzzles;

import java.util.ArrayList;

public class PuzzleState {
    public int cachedMoveCount;
    public int difficulty;
    public boolean failed;
    public String fen;
    public boolean solved;
    public boolean starred;
    public int puzzleId;
    public int sequenceNumber;
    public ArrayList moves;
    public static int puzzlesCreated;

    // Full moves, counting a trailing unpaired half-move as one.
    public final int getDebutMoveCount() {
        if (this.moves == null) {
            return 0;
        }
        // Zero marks the cache as unset; five half-moves store 1 + 2 = 3.
        if (this.cachedMoveCount == 0) {
            this.cachedMoveCount = (this.moves.size() % 2) + (this.moves.size() / 2);
        }
        return this.cachedMoveCount;
    }

    /**
     * The base returns null, and PuzzleController overrides it to return itself.
     */
    public PuzzleCallback getCurrentState() {
        return null;
    }
    public static float eloChange;
}
