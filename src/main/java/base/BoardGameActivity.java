/*
 * Game screens extend this activity, and the btn..._Click methods are the click targets of the
 * shared buttons. Surrender, draw offer and rematch go to the session and do nothing when there is
 * none. Game end and menu refresh both lead to the subclass's updateControls, and updateButton
 * leads to updateViewVisibility. Statistics appear as a text message box built from the current
 * player.
 */
package base;

import android.view.View;

import app.bluetooth.ChessBluetoothActivity;
import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;
import app.model.PlayerInfo;
import app.ui.BaseDialog;

import elmelio.checkers.R;

import social.ChatLauncher;

/**
 * Base of the board-game screen: holds the settings and the game controller (the online session
 * comes from the Bluetooth/online layers below), and the handlers of the buttons the game
 * screens share.
 */
public abstract class BoardGameActivity extends ChessBluetoothActivity {

    public CheckersSettings settings;
    public GameController gameController;

    public boolean isActive() {
        // Counts as active whenever it is not finishing, so a paused activity is still active.
        return !isFinishing();
    }

    /**
     * True while a two-device (Bluetooth or online) game is being played.
     */
    public boolean isGameStarted() {
        // Either the parent activity's isConnected() or a connected online session counts. The
        // controller must also be running, so the result is false while gameController is null.
        boolean remote = isConnected() || (session != null && session.isConnected());
        return remote && gameController != null && gameController.isRunning();
    }

    /**
     * A two-device game button (surrender, draw) shows only while such a game runs.
     */
    public void updateButton(int id) {
        updateViewVisibility(id);
    }

    public void refreshMenu() {
        updateControls();
    }

    /**
     * Called by the game session when a game ends.
     */
    public void onGameFinished() {
        updateControls();
    }

    public void btnMenu_Click(View view) {
        showMenu();
    }

    public void btnSurrender_Click(View view) {
        if (session != null) {
            session.surrender();
        }
    }

    public void btnProposeDraw_Click(View view) {
        if (session != null) {
            session.proposeDraw();
        }
    }

    public void btnRematch_Click(View view) {
        if (session != null) {
            session.requestNewGame();
        }
    }

    /**
     * The chat of the running two-device game, as the menu's Chat item opens it.
     */
    public void btnChat_Click(View view) {
        // settings and session are passed as they are, and session may be null here.
        ChatLauncher.open(this, settings, session);
    }

    /**
     * The player's statistics: games, wins, losses, draws and rating.
     */
    public void btnStats_Click(View view) {
        PlayerInfo player = settings.getCurrentPlayer();
        // The rating is rounded to the nearest whole number, so 1523.6 shows as 1524. The game
        // count comes from getGamesCount, not from adding the three counts.
        String text = getString(R.string.term_stats_games) + ": " + player.getGamesCount() + "\n"
                + getString(R.string.term_stats_wins) + ": " + player.wins + "\n"
                + getString(R.string.term_stats_losses) + ": " + player.losses + "\n"
                + getString(R.string.term_stats_draws) + ": " + player.draws + "\n"
                + getString(R.string.term_stats_rating) + ": " + Math.round(player.rating);
        BaseDialog.showText(this, getString(R.string.term_menu_stats), text, getString(R.string.term_button_ok));
    }

    public abstract void showMenu();

    public abstract void updateControls();
}
