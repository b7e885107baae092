/*
 * Two-valued side colour; opposite swaps the side, so calling it twice gives back the start.
 */
package app.model;

/**
 * The colour of a piece or of a side. letter() and code() both give 'W' or 'B'.
 */
public enum PieceColor {
    WHITE,
    BLACK;

    public PieceColor opposite() {
        return this == WHITE ? BLACK : WHITE;
    }

    public char letter() {
        return this == WHITE ? 'W' : 'B';
    }

    public char code() {
        return letter();
    }
}
