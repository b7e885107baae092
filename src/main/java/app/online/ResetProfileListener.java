/*
 * Clicking wipes the record that CheckersSettings holds: rating 1500, and wins, losses and draws
 * set to zero. The statistics are then saved and the dialog is closed.
 */
package app.online;

import android.view.View;

import app.checkers.game.CheckersSettings;
import app.model.PlayerInfo;

/**
 * Starts the player's online record again: rating back to the start value, results cleared.
 */
public final class ResetProfileListener implements View.OnClickListener {
    public final PlayerProfileDialog dialog;
    public final CheckersSettings settings;
    public final OnlineGameActivity session;

    public ResetProfileListener(PlayerProfileDialog dialog, CheckersSettings settings, OnlineGameActivity session) {
        this.dialog = dialog;
        this.settings = settings;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        PlayerInfo player = settings.getPlayerInfo();
        player.rating = 1500;
        player.wins = 0;
        player.losses = 0;
        player.draws = 0;
        // Called only after all four fields are set, so the save sees the complete reset.
        settings.saveStatistics();
        dialog.dismiss();
    }
}
