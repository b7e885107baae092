/*
 * Closes the lobby dialog and clears the static currentDialog reference, so it no longer points at
 * the dismissed dialog.
 */
package app.online;

import android.view.View;

import app.checkers.game.AchievementSync;

/**
 * Lobby "Cancel": closes the lobby.
 */
public final class AdOptions implements View.OnClickListener {
    public final NewOnlineGameDialog dialog;

    public AdOptions(NewOnlineGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        NewOnlineGameDialog.currentDialog = null;
    }
}
