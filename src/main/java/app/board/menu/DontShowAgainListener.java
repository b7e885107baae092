/*
 * Checkbox listener that writes the inverse of the checked state to AppState under a fixed key.
 */
package app.board.menu;

import android.widget.CompoundButton;

import common.AppState;

public final class DontShowAgainListener implements CompoundButton.OnCheckedChangeListener {
    public final AppState fd;
    public final String key;

    public DontShowAgainListener(AppState fd, String key) {
        this.fd = fd;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        // The stored flag means "still show". A checked box saves false and clears it.
        fd.putBoolean(key, !value);
    }
}
