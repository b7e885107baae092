/*
 * Carries one skin's drawable ids and colours. The image ids start at 0, and the colour fields
 * start with defaults that a skin may overwrite.
 */
package ui.board;

import elmelio.ui.games.SkinEntry;

/**
 * One board skin: drawable ids for the board, cells and pieces, and its colours. An id of 0 means
 * the skin has no such image.
 */
public class BoardSettings extends SkinEntry {
    public int boardImage;
    public int boardImageNoBorder;
    public int lightCell;
    public int darkCell;
    public int activeCellDarker;
    public int activeCellLighter;
    public int whitePiece;
    public int blackPiece;
    public int whiteKing;
    public int blackKing;
    public int whitePieceBig;
    public int blackPieceBig;

    /**
     * Colours are ARGB ints; the leading FF byte makes each default fully opaque.
     */
    public int lowerDirTextColor = 0xFF000000;
    public int upperDirTextColor = 0xFF000000;
    public int markerColor = 0xFFFF0000;
    public int hintColor = 0xFF00FF00;
    public int selectionColor = 0xFFFFFF00;

    /** Colours of the bottom panel and of flat cells. */
    public int lightColor = 0xFFFFEDB5;
    public int darkColor = 0xFF481313;
    public int textColor = 0xFFFFFFFF;
    public int borderColor = 0xFF000000;

    public boolean bookStyle;
}
