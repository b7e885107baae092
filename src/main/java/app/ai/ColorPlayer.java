/*
 * Reports how many men and how many kings one colour has on a CheckersBoard. The board is
 * recounted on every call rather than cached, so the counts follow moves as they happen.
 */
package app.ai;

import app.model.PieceColor;
import app.tables.CheckersBoard;
import app.tables.Checker;

/**
 * One side of a board, as the panel shows it: its colour and its men and kings.
 */
public final class ColorPlayer {
    public final CheckersBoard board;
    public final PieceColor color;

    public ColorPlayer(CheckersBoard board, PieceColor color) {
        this.board = board;
        this.color = color;
    }

    /**
     * Counts pieces of color whose king flag equals kings, so men and kings never overlap; a null
     * board counts 0. Two men and one king give men() 2 and kings() 1.
     */
    public final int count(boolean kings) {
        int count = 0;
        if (board == null) {
            return 0;
        }
        for (int row = 0; row < board.height; row++) {
            for (int col = 0; col < board.width; col++) {
                // squares is indexed row first, then column.
                Checker checker = board.squares[row][col].checker;
                if (checker != null && checker.color == color && checker.king == kings) {
                    count++;
                }
            }
        }
        return count;
    }

    public final int men() {
        return count(false);
    }

    public final int kings() {
        return count(true);
    }
}
