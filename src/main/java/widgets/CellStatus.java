/*
 * Lists the overlay states of a board cell, None meaning no overlay.
 */
package widgets;

/**
 * What a board cell overlay shows. HighlightCell colours Selected yellow, Possible green, Wrong red
 * and Blocked black; the others leave the colour as it was.
 */
public enum CellStatus {
    Selected,
    Possible,
    Exclusive,
    LastMove,
    Wrong,
    Blocked,
    None
}
