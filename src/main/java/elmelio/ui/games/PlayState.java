/*
 * One global flag, false until some code sets it.
 */
package elmelio.ui.games;

/**
 * Whether a game is being played.
 */
public final class PlayState {
    public static boolean inGame;
}
