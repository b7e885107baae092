/*
 * Global holder of one ScoreValue, null until set.
 */
package elmelio.ui.games;

import screens.ScoreValue;

/**
 * The score of the last recorded game.
 */
public final class ScoreCache {
    public static ScoreValue latest;
}
