/*
 * Lists the marks a board cell can carry, None meaning unmarked.
 */
package uihelpers;

/**
 * How a board cell is marked: the last move or a hint (Exclusive), the selected piece and its
 * targets (Selected), a piece that can move (Possible).
 */
public enum HighlightType {
    None,
    Exclusive,
    Selected,
    Possible
}
