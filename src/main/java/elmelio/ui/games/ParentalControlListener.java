/*
 * Click handler that turns a click on the parental control box into a password prompt. The click's
 * new state is undone at once. Only the OK handler of the TextInputDialog sets the final state,
 * once the password is checked.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.board.menu.TextInputDialog;
import app.checkers.game.CheckersSettings;
import app.util.StringCallback;
import elmelio.checkers.R;

/**
 * Parental control box. Checking it asks for a new password; unchecking it asks for the stored one
 * and clears it only when the answer matches. "ParentalControlPsw" holds the password.
 */
public final class ParentalControlListener implements View.OnClickListener {
    public final CheckBox box;
    public final Activity activity;
    public final CheckersSettings settings;
    public final SettingsDialog dialog;

    public ParentalControlListener(CheckBox box, Activity activity, CheckersSettings settings, SettingsDialog dialog) {
        this.box = box;
        this.activity = activity;
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The state after the click, so true means the user is turning control on.
        final boolean enable = box.isChecked();
        // The box keeps its old state until a password is entered.
        box.setChecked(!enable);
        TextInputDialog input = new TextInputDialog(activity);
        ((TextView) input.findViewById(R.id.header)).setText(enable
                ? R.string.term_message_set_parental_password : R.string.term_message_enter_parental_password);
        ((EditText) input.findViewById(R.id.message)).setText(null);
        input.setButton(R.id.dialogButtonA, R.string.term_button_ok, new StringCallback() {
            @Override
            public void onValue(String value) {
                if (enable) {
                    // An empty password is ignored, so control stays off.
                    if (value.length() == 0)
                        return;
                    settings.prefs.edit().putString("ParentalControlPsw", value).commit();
                    box.setChecked(true);
                } else if (value.equals(settings.prefs.getString("ParentalControlPsw", ""))) {
                    settings.prefs.edit().putString("ParentalControlPsw", "").commit();
                    box.setChecked(false);
                } else {
                    // A wrong password leaves the box checked and the password stored.
                    Toast.makeText(activity, R.string.term_message_wrong_password, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel has no callback, so the box keeps the state restored at the start.
        input.setButton(R.id.dialogButtonB, R.string.term_button_cancel, null);
        input.show();
    }
}
