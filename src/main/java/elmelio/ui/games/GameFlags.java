/*
 * Global static switches with no setters; all start false and any code may change them.
 */
package elmelio.ui.games;

/**
 * Switches of the game screen that the app variant sets at start.
 */
public final class GameFlags {
    /**
     * Whether the board frame shows while the player has not chosen.
     */
    public static boolean defaultShowBoardFrame;
    public static boolean undoAllowed;
    /**
     * A saved game is being replayed: no menu, no undo, no settings.
     */
    public static boolean isReplay;
}
