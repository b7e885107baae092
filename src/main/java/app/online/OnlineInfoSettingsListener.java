/*
 * Reveals the restore and reset buttons of the own profile when the info button is pressed.
 */
package app.online;

import android.view.View;
import android.widget.Button;

import app.checkers.game.CheckersSettings;
import app.model.PlayerInfo;

/**
 * The online info button of the own profile: shows the reset and restore buttons.
 */
public final class OnlineInfoSettingsListener implements View.OnClickListener {
    public final CheckersSettings settings;
    public final PlayerInfo player;
    public final Button restoreButton;
    public final Button resetButton;
    public final OnlineGameActivity session;
    public final PlayerProfileDialog dialog;

    public OnlineInfoSettingsListener(CheckersSettings settings, PlayerInfo player, Button restoreButton, Button resetButton,
                                      OnlineGameActivity session, PlayerProfileDialog dialog) {
        this.settings = settings;
        this.player = player;
        this.restoreButton = restoreButton;
        this.resetButton = resetButton;
        this.session = session;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only visibility changes, and the buttons are only ever made visible here, so a second
        // click has no further effect.
        restoreButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
    }
}
