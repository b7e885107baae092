/*
 * Callback from the new-game dialog with the player's side and whether white starts.
 */
package game;

import app.model.PieceColor;

/**
 * Told which side the player took in the new-game dialog and whether white begins.
 */
public interface MoveListener {
    void onMove(PieceColor playerColor, boolean beginWhites);
}
