/*
 * Plain Dialog subclass with one static helper. prepare applies immersive mode to the dialog
 * window when ImmersiveMode.enabled is set and otherwise does nothing. It should be called after
 * the dialog is created and before it is shown.
 */
package elmelio.ui.games;

import android.app.Dialog;
import android.content.Context;

import app.checkers.game.CheckersSettings;
import uihelpers.ImmersiveMode;

/**
 * The game settings dialog (game_settings_dialog); its rows and listeners are set up by the
 * activity that opens it.
 */
public final class SettingsDialog extends Dialog {

    public SettingsDialog(Context context) {
        super(context);
    }

    /**
     * Last step before show: the dialog window follows the activity's immersive mode.
     */
    public static void prepare(CheckersSettings settings, SettingsDialog dialog) {
        if (ImmersiveMode.enabled) {
            ImmersiveMode.apply(dialog.getWindow());
        }
    }
}
