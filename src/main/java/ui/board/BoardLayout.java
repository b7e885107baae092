/*
 * Holds the board's row and column counts, eight each by default.
 */
package ui.board;

/** Board dimensions in cells. */
public class BoardLayout {
    public int rows = 8;
    public int columns = 8;
}
