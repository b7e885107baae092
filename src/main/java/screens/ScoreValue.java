/*
 * Immutable holder of one float score.
 */
package screens;

/**
 * A score gained in the last game.
 */
public final class ScoreValue {
    public final float value;

    public ScoreValue(float value) {
        this.value = value;
    }
}
