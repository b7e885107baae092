/*
 * A piece: its colour and whether it is a king; the no-argument form makes a black man.
 */
package app.tables;

import app.model.PieceColor;

public final class Checker {
    public PieceColor color;
    public boolean king;

    public Checker(PieceColor color) {
        this.color = color;
    }

    public Checker(PieceColor color, boolean isKing) {
        this.color = color;
        king = isKing;
    }

    public Checker() {
        color = PieceColor.BLACK;
    }
}
