/*
 * Board game kinds, with Checkers as the only value.
 */
package elmelio.ui.games;

/** The kind of board game a settings object describes. */
public enum BoardType {
    Checkers
}
