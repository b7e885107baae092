package app.tables;

/**
 * A board in the starting position, as new CheckersBoard() sets it up.
 */
public final class StartPosition extends CheckersBoard {
}
