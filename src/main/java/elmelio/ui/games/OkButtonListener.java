/*
 * Saves the seven check boxes of the settings dialog into prefs under fixed keys. It then
 * dismisses the dialog and passes it to the callback.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.checkers.game.CheckersSettings;
import common.DialogCallback;
import elmelio.checkers.R;

/**
 * OK of the settings dialog: stores the boxes, closes the dialog, then lets the callback apply the
 * changes to the running game.
 */
public final class OkButtonListener implements View.OnClickListener {
    public final CheckersSettings settings;
    public final SettingsDialog dialog;
    public final Activity activity;
    public final DialogCallback callback;

    public OkButtonListener(CheckersSettings settings, SettingsDialog dialog, Activity activity, DialogCallback callback) {
        this.settings = settings;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // One editor and one commit, so all seven values are written together.
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putBoolean("PlaySounds", isChecked(R.id.playSoundsBox));
        editor.putBoolean("ShowBoardFrame", isChecked(R.id.showBoardFrameBox));
        editor.putBoolean("UseMarkLastMove", isChecked(R.id.markLastMoveBox));
        // Stored inverted: a checked enable box writes DisableUndoMove as false.
        editor.putBoolean("DisableUndoMove", !isChecked(R.id.enableUndoBox));
        editor.putBoolean("HighlightCells", isChecked(R.id.highlightCellsBox));
        editor.putBoolean("MovesHistoryKey", isChecked(R.id.historyBox));
        editor.putBoolean("IsSinglePlayer", isChecked(R.id.isSinglePlayerBox));
        // commit writes synchronously, so the values are already stored when the callback runs.
        editor.commit();
        dialog.dismiss();
        callback.onResult(dialog);
    }

    private boolean isChecked(int id) {
        // Every id must name a CheckBox in the dialog's layout, or the lookup or the cast fails.
        return ((CheckBox) dialog.findViewById(id)).isChecked();
    }
}
