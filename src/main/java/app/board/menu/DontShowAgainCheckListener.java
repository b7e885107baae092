/*
 * Checkbox listener that stores the opposite of the checked state under its key in AppState.
 */
package app.board.menu;

import android.widget.CompoundButton;

import common.AppState;

public final class DontShowAgainCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppState fd;
    public final String key;

    public DontShowAgainCheckListener(AppState fd, String key) {
        this.fd = fd;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        // Checking the box writes false under the key, and unchecking it writes true.
        fd.putBoolean(key, !value);
    }
}
