/*
 * One board cell with a fixed position, colour and playable flag, holding at most one checker.
 */
package app.tables;

import app.model.SquareColor;
import app.model.PieceColor;
import app.model.Position;

public final class Square {
    public final Position position;
    public final SquareColor color;
    public Checker checker = null;
    public final boolean playable;

    public Square(Position pos, SquareColor color, boolean playable) {
        position = pos;
        this.color = color;
        this.playable = playable;
    }

    /**
     * Refuses null and refuses to replace a checker, so a square must be cleared with
     * placeChecker(null) before reuse.
     */
    public void setChecker(Checker ch) throws Exception {
        if (ch == null) throw new Exception("Checker argument is null");
        if (checker != null) throw new Exception("Checker cannot be overrided.");
        checker = ch;
    }

    public void placeChecker(Checker ch) throws Exception {
        if (ch == null) {
            checker = null;
        } else {
            setChecker(ch);
        }
    }

    /**
     * Requires a checker on the square; any non-WHITE colour counts against the black tallies.
     */
    public void makeKing(Board board) {
        checker.king = true;
        if (checker.color == PieceColor.WHITE) {
            board.whiteMen--;
            board.whiteKings++;
        } else {
            board.blackMen--;
            board.blackKings++;
        }
    }

    public Checker getPiece() {
        return checker;
    }
}
