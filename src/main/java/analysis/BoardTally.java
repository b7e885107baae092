/*
 * Counts each side's pieces by scanning every square of the board once, row by row, in the
 * constructor, adding each piece to the tally of its colour.
 */
package analysis;

import app.model.PieceColor;
import app.tables.Board;
import app.tables.Checker;
import app.tables.PieceTally;

/**
 * The pieces of each side on a board, counted from its squares.
 */
public final class BoardTally {
    public final PieceTally white = new PieceTally();
    public final PieceTally black = new PieceTally();

    public BoardTally(Board board) {
        for (int y = 0; y < board.height; y++) {
            for (int x = 0; x < board.width; x++) {
                Checker checker = board.squareAt(x, y).checker;
                if (checker == null) {
                    continue;
                }
                // Any colour other than WHITE lands in the black tally.
                PieceTally tally = checker.color == PieceColor.WHITE ? white : black;
                tally.checkers++;
                tally.total++;
                // A king is counted in checkers and total as well as in queens, so three men and
                // one king give checkers 4, total 4 and queens 1.
                if (checker.king) {
                    tally.queens++;
                }
            }
        }
    }
}
