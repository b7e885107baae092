/*
 * Shared state and entry points of a two-player game screen. Subclasses supply the connection
 * check, board reset, dialogs and game starts. The concrete methods here route menu actions onto
 * those, e.g. surrender onto showSurrenderDialog and endGame onto resetBoard. Two notions of a
 * game exist: isPlaying asks the activity's controller, while isInGame only checks the game field.
 */
package app.online;

import android.view.View;

import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;
import common.PeriodicRunner;
import elmelio.checkers.RChAppActivity;
import tasks.TaskHolder;

/**
 * Base of the two-player game controllers (online and Bluetooth): the screen and settings it works
 * on, the running game, the opponent's move handler, the offer flags and the actions the menu and
 * buttons call. OnlineGameActivity, GameSessionFragment, BluetoothChessController and
 * AchievementSync fill it in.
 */
public abstract class GameScreen {
    public RChAppActivity activity;
    public RChAppActivity host;
    public CheckersSettings settings;
    /** The game of the current online match; null when there is none. */
    public GameController game;
    /** Takes the opponent's moves; set by the opponent's player slot while it is its turn. */
    public MoveHandler moveHandler;
    public final ChatLog chatLog = new ChatLog();
    /** Offers the complaints about the opponent from the opponent's profile (its name). */
    public View.OnClickListener profileListener;
    public String localId;
    public String playerName;
    public boolean active;
    public boolean ready;
    public boolean privateRoom;
    public boolean timerProposed;
    public boolean rematchProposed;
    public Object currentMatch;
    public Object chatBridge;
    public Object phase;
    public boolean timerDisabled;
    public boolean isRematch;
    public boolean challengeActive;
    public boolean opponentLeft;
    public boolean chatOpen;
    public boolean rematchFlag;
    public TaskHolder itemList;
    public PeriodicRunner periodicRunner;

    public boolean isActive() {
        return active;
    }

    /** True while an online game with a peer is set up. */
    public abstract boolean isConnected();

    /** True while the screen's game is running. */
    public final boolean isPlaying() {
        // Each link is checked in turn, so a screen with no activity or no controller gives false
        // instead of failing.
        return activity != null && activity.gameController != null && activity.gameController.isRunning();
    }

    public final boolean isMatching() {
        return isPlaying();
    }

    public final boolean isInGame() {
        // Only the game field is tested, so this is independent of isPlaying and can be true while
        // the controller is not running.
        return game != null;
    }

    public void surrender() {
        // Goes through showSurrenderDialog rather than ending the game directly.
        showSurrenderDialog();
    }

    public void requestNewGame() {
        continueGame();
    }

    /** Ends the running two-player game on this side and clears the board. */
    public final void endGame() {
        resetBoard();
    }

    public final void clearBoard() {
        resetBoard();
    }

    /** Starts the player's results again (menu "Reset statistics"). */
    public final void resetStats() {
        // Only the result counts are zeroed, so rating, coins and the other fields keep their
        // values. periodStatistics is dropped before saveStatistics is called.
        app.model.PlayerInfo player = settings.getPlayerInfo();
        player.wins = 0;
        player.losses = 0;
        player.draws = 0;
        settings.periodStatistics = null;
        settings.saveStatistics();
    }

    /**
     * Empty defaults, so screens without achievements or leaderboards need not override them.
     */
    public void updateAchievements() {
    }

    public void updateLeaderboards() {
    }

    public abstract void resetBoard();

    public abstract void showSurrenderDialog();

    public abstract void continueGame();

    public abstract void showLeaderboards();

    public abstract void showOptionsDialog();

    public abstract void startGame();

    public abstract void startBluetoothGame();
}
