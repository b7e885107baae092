package app.model;

/**
 * The colour of a board square.
 */
public enum Color2 {
    White,
    Black
}
