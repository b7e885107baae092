/*
 * The default does nothing; CheckersGadgetView calls it from setClock.
 */
package common;

/**
 * Told when the game clock runs again.
 */
public interface ResumeCallback {
    default void onResume() {
    }
}
