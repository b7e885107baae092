/*
 * Callback that receives the piece colour chosen in the new-game dialog.
 */
package elmelio.ui.games;

import app.model.PieceColor;

public interface ColorListener {
    void onColorChosen(PieceColor playerColor);
}
