/*
 * Click handler for the match-opponent button: it closes the online dialog and starts a public
 * opponent search through the controller, which must be a GameSessionFragment for the cast to
 * work.
 */
package app.online;

import android.view.View;
import android.widget.CheckBox;

import app.auth.GameSessionFragment;
import elmelio.ui.games.BoardGame;

public final class MatchOpponentListener implements View.OnClickListener {
    public final GameScreen controller;
    public final NewOnlineGameDialog dialog;
    public final CheckBox advancedCheckBox;
    public final BoardGame activity;

    public MatchOpponentListener(BoardGame activity, CheckBox advancedCheckBox, NewOnlineGameDialog dialog,
                                  GameScreen controller) {
        this.activity = activity;
        this.advancedCheckBox = advancedCheckBox;
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.advancedCheckBox.isChecked();
        this.dialog.dismiss();
        // Clearing the static reference keeps showDialog from trying to dismiss this already
        // closed dialog on its next call.
        NewOnlineGameDialog.currentDialog = null;
        GameSessionFragment session = (GameSessionFragment) this.controller;
        // This is the same public rejoin that checkEliminated uses: not a private room, with an
        // empty key.
        session.privateRoom = false;
        session.joinChallenge("", true);
    }
}
