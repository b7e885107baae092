/*
 * Pairs a white and a black ColorPlayer over the same board. Both are built in the constructor and
 * never replaced.
 */
package listeners;

import app.ai.ColorPlayer;
import app.model.PieceColor;
import app.tables.CheckersBoard;

/**
 * The two sides of a board, white first.
 */
public final class BoardSides {
    public final ColorPlayer first;
    public final ColorPlayer second;

    public BoardSides(CheckersBoard board) {
        this.first = new ColorPlayer(board, PieceColor.WHITE);
        this.second = new ColorPlayer(board, PieceColor.BLACK);
    }
}
