/*
 * Scores a position for the search. Material from the piece counts in settings is weighed first.
 * PieceTables square weights are added only when that material score lies within MARGIN of the
 * alpha-beta window. cellSquare is built once at class load and maps padded cells to the 32 dark
 * squares for the table lookups.
 */
package engine;

import app.tables.CheckersBoard;
import rules.PieceTables;

/**
 * Static evaluation over the padded 46-cell position (codes 1 white, 2 black, +8 king, placed by
 * CheckersBoard.squareNumbers). settings holds the material: [5] white men, [6] white kings,
 * [9] black men, [10] black kings; level is the ply of the position in the search.
 */
public final class Engine {
    public static final int MAN = 100;
    public static final int KING = 300;
    /** Most the square weights can move the score; a material score this far outside the window is returned as it is. */
    public static final int MARGIN = 200;

    public static int[] settings = new int[16];
    public static int level;

    /** cellSquare[cell] = dark square 0..31 of a padded cell, -1 for gaps. */
    public static final int[] cellSquare = new int[46];

    static {
        // Cells not listed in squareNumbers stay -1 and are skipped in the scan.
        java.util.Arrays.fill(cellSquare, -1);
        for (int square = 0; square < 32; square++) {
            cellSquare[CheckersBoard.squareNumbers[square]] = square;
        }
    }

    /**
     * Score of the position for side (1 white, 2 black). A side without pieces scores as lost,
     * later the longer it takes.
     */
    public static int search(int[] position, int side, int alpha, int beta) {
        int white = settings[5] * MAN + settings[6] * KING;
        int black = settings[9] * MAN + settings[10] * KING;
        int sign = side == 1 ? 1 : -1;
        if (white == 0 || black == 0) {
            // Example: at level 4 with no white pieces, white scores -29996 and black 29996, so a
            // loss reached deeper in the search scores less badly.
            return (white == 0 ? -sign : sign) * (30000 - level);
        }
        // Example: 8 white men and 1 white king against 9 black men give 1100 - 900 = 200 for
        // white and -200 for black.
        int score = sign * (white - black);
        // Example: with alpha 500 and a score of 200, 200 + 200 < 500, so the weights could not
        // reach the window and the board scan is skipped.
        if (score + MARGIN < alpha || score - MARGIN > beta) {
            return score;
        }
        for (int cell = 0; cell < 46; cell++) {
            int code = position[cell];
            int square = cellSquare[cell];
            if (code == 0 || square < 0) {
                continue;
            }
            // white men go toward square 0, black men toward square 31
            int seen = (code & 3) == 1 ? square : 31 - square;
            // Every piece gets the edge weight, plus the king table if it is a king or the men
            // table if it is a man.
            int value = PieceTables.edges.values[seen]
                    + ((code & 8) != 0 ? PieceTables.kings.values[seen] : PieceTables.men.values[seen]);
            // side must be 1 or 2 to match code & 3: the side's own pieces add and the other
            // side's pieces subtract.
            score += (code & 3) == side ? value : -value;
        }
        return score;
    }
}
