/*
 * Click handler that commits the TalkBack box's new checked state under TalkBackKey2 right away,
 * so it is saved even if the dialog's OK is never pressed.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import app.checkers.game.CheckersSettings;

/**
 * The TalkBack box: stores whether the board speaks its cells.
 */
public final class TalkBackListener implements View.OnClickListener {
    public final CheckBox box;
    public final CheckersSettings settings;
    public final Activity activity;

    public TalkBackListener(CheckBox box, CheckersSettings settings, Activity activity) {
        this.box = box;
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        settings.prefs.edit().putBoolean("TalkBackKey2", box.isChecked()).commit();
    }
}
