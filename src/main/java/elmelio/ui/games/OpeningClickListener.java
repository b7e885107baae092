package elmelio.ui.games;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.checkers.game.CheckersSettings;
import elmelio.checkers.OpeningsOpener;
import model.Debut;

/**
 * One opening of the openings list: it becomes the current opening, the list closes and the
 * openings screen opens on it.
 */
public final class OpeningClickListener implements View.OnClickListener {
    public final DebutDialog dialog;
    public final LinearLayout panel;
    public final Button button;
    public final CheckersSettings settings;
    public final Debut debut;
    public final Activity host;
    public final OpeningsOpener opener;

    public OpeningClickListener(DebutDialog dialog, LinearLayout panel, Button button, CheckersSettings settings, Debut debut, Activity host, OpeningsOpener opener) {
        this.dialog = dialog;
        this.panel = panel;
        this.button = button;
        this.settings = settings;
        this.debut = debut;
        this.host = host;
        this.opener = opener;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedDebut = debut;
        BoardGame.currentDebut = debut;
        dialog.dismiss();
        opener.onResult(debut);
    }
}
