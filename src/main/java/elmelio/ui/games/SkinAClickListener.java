/*
 * Handles the first skin button of the new-game dialog. It records single-player mode and that the
 * player is white, and reports WHITE to the colour listener. It then reports WHITE and the
 * begin-whites checkbox state to the move listener and closes the dialog.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.CheckBox;
import game.MoveListener;
import app.model.PieceColor;

public final class SkinAClickListener implements View.OnClickListener {
    public final CheckBox singlePlayerBox;
    public final MoveListener gameListener;
    public final ColorListener colorListener;
    public final BoardGame game;

    public final NewGameDialog dialog;

    public final CheckBox beginWhitesBox;

    public SkinAClickListener(BoardGame game, CheckBox singlePlayerBox, ColorListener colorListener,
                       MoveListener gameListener, CheckBox beginWhitesBox, NewGameDialog dialog) {
        this.game = game;
        this.singlePlayerBox = singlePlayerBox;
        this.colorListener = colorListener;
        this.gameListener = gameListener;
        this.beginWhitesBox = beginWhitesBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The game settings are updated before either listener runs. The begin-whites box is read
        // even if it was left hidden.
        this.game.setSinglePlayer(this.singlePlayerBox.isChecked());
        this.game.setPlayerWhite(true);

        PieceColor playerColor = PieceColor.WHITE;
        if (this.colorListener != null)
            this.colorListener.onColorChosen(playerColor);

        if (this.gameListener != null) {
            this.singlePlayerBox.isChecked();
            this.gameListener.onMove(playerColor, this.beginWhitesBox.isChecked());
        }

        // The dialog closes last, after both callbacks have returned.
        this.dialog.dismiss();
    }
}
