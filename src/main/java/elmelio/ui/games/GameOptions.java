/*
 * Global static flags; both stay true until some code clears them.
 */
package elmelio.ui.games;

/**
 * Flags of the game being played: localGame is false while a two-player online game runs;
 * trackStats keeps the period statistics of offline games.
 */
public final class GameOptions {
    public static boolean localGame = true;
    public static boolean trackStats = true;
}
