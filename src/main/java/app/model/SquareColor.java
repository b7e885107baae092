/*
 * The two square colours, with White declared first and so at ordinal 0.
 */
package app.model;

/**
 * The colour of a board square.
 */
public enum SquareColor {
    White,
    Black
}
