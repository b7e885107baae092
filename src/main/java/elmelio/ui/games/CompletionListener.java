/*
 * Single-callback interface used for one-time notices, such as
 * ComposeController.tooManyPiecesListener.
 */
package elmelio.ui.games;

/**
 * Told once when something the listener waits for has happened.
 */
public interface CompletionListener {
    void onComplete();
}
