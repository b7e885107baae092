/*
 * Holds what a game controller shares: the host activity, settings, sounds, the animated board,
 * the search session with its legal moves and current slot, and the local and opposing slots. The
 * subclass must also be a GameController and a GameEventListener, because setupViews and
 * Side.resume cast this to those types. setupViews fills the Presenter fields before a game
 * starts. startGame and showSaveDialog are left to the subclass and are reached through newGame
 * and saveGame. Most queries treat a null session as no game.
 */
package online;

import android.widget.TextView;

import app.ai.MatchSearch;
import app.checkers.game.AchievementSync;
import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;
import app.model.PieceColor;
import app.model.Position;
import app.tables.CheckersBoard;
import app.tables.Move;
import app.tables.PlayerSlot;
import app.tables.AiPlayerSlot;

import common.AppState;

import core.GameBase;
import core.GameState;

import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.GameEventListener;

import screens.Presenter;
import screens.ResultRecorder;

import ui.board.AnimatedBoardView;

import uihelpers.SoundPlayer;

/**
 * The base of the game controller: the activity, settings, views and sounds it works with, the
 * running game and its players, and the questions others ask about the game.
 */
public abstract class ContextCallback extends Presenter {
    public RChAppActivity activity;
    public RChAppActivity context;
    /**
     * The activity that hosts the clock dialog.
     */
    public RChAppActivity clockHost;
    public CheckersSettings settings;
    public SoundPlayer sounds;
    public AnimatedBoardView animatedBoard;
    public AchievementSync onlineGame;
    public Object listener;
    public boolean busy;
    public Object lastGame;
    public TextView timeoutView;
    public TextView leftCounterView;
    public Move lastMove;

    public MatchSearch session;
    public CheckersBoard board;
    public boolean singlePlayer;
    public PlayerSlot localPlayer;
    public PlayerSlot opponentPlayer;

    /**
     * The side to move, as the undo button sees it.
     */
    public final class Side {
        public final PlayerSlot slot;
        public final boolean isHuman;
        public final PieceColor color;

        public Side(PlayerSlot slot) {
            this.slot = slot;
            // Any slot that is not an AiPlayerSlot counts as human, OnlinePlayerSlot included.
            this.isHuman = !(slot instanceof AiPlayerSlot);
            this.color = slot.side;
        }

        /**
         * Lets this side play on after an undo reopened an ended game.
         */
        public final void resume() {
            // The state is set before onStateChanged so that call reads Started. Then the computer
            // side is told to move by markDone, or the human side has its highlights cleared by
            // highlightMoves(null).
            session.state = GameState.Started;
            session.onStateChanged();
            if (!isHuman) {
                slot.markDone();
            } else {
                ((GameController) ContextCallback.this).highlightMoves(null);
            }
        }
    }

    /**
     * A new Side on each call, read from session.currentSlot. A null session throws, and so does a
     * null slot at slot.side.
     */
    public final Side currentSide() {
        return new Side(session.currentSlot);
    }

    /**
     * The player on this device.
     */
    public final PlayerSlot currentPlayer() {
        return localPlayer;
    }

    /**
     * Unlike currentPlayer, which returns the local slot, this gives the slot whose turn it is, or
     * null without a session.
     */
    public final PlayerSlot getCurrentPlayer() {
        return session != null ? session.currentSlot : null;
    }

    /**
     * True when the opponent plays on another device.
     */
    public final boolean remoteTurn() {
        // Reads only the global flags, not the slots.
        return AppState.networkGame || GameBase.isBluetooth;
    }

    /**
     * True when the opponent's moves come from the other device.
     */
    public final boolean localTurn() {
        // A null opponent gives false.
        return opponentPlayer instanceof OnlinePlayerSlot;
    }

    /**
     * The only legal move from the square, or null when it has none or several.
     */
    public final Move quickMove(Position square) {
        // One pass over the legal moves; a second match from the same square ends it with null.
        // Example: with only c3-d4 from c3 that move is returned, with c3-b4 and c3-d4 null. Needs
        // a non-null session.
        Move found = null;
        for (Move move : session.legalMoves) {
            if (move.from.sameAs(square)) {
                if (found != null) {
                    return null;
                }
                found = move;
            }
        }
        return found;
    }

    /**
     * Joins the views to this controller before a game starts: board taps come here, results are
     * shown on the board's screen and games against the computer are recorded.
     */
    public final void setupViews() {
        // Throws ClassCastException unless the subclass is a GameController; the GameEventListener
        // cast below works the same way.
        GameController controller = (GameController) this;
        host = settings;
        screen = activity;
        view = animatedBoard;
        recorder = new ResultRecorder(settings);
        // Only games against the computer are counted, and each new game starts as not won.
        recordEnabled = singlePlayer;
        playerWon = false;
        if (animatedBoard != null) {
            animatedBoard.cellListener = (GameEventListener) this;
            animatedBoard.controller = controller;
            animatedBoard.clearHighlights();
        }
        controller.selectedCell = null;
    }

    public final PlayerSlot localSlot() {
        return localPlayer;
    }

    public final boolean hasHumanPlayer() {
        // False only when both slots are AiPlayerSlot; a null slot counts as human because
        // instanceof is false for null.
        return !(localPlayer instanceof AiPlayerSlot) || !(opponentPlayer instanceof AiPlayerSlot);
    }

    public final boolean isRunning() {
        return session != null && session.state == GameState.Started;
    }

    public final boolean isFinished() {
        // A null session counts as finished; a NotStarted session is neither running nor finished.
        return session == null || session.state == GameState.Ended;
    }

    /**
     * 0 stops the game.
     */
    public final void setState(int state) {
        // Any other value, or a null session, leaves the state as it is.
        if (session != null && state == 0) {
            session.state = GameState.NotStarted;
        }
    }

    /**
     * Drops the running game and clears the board.
     */
    public final void reset() {
        // After this isRunning is false and isFinished true until a new session is set.
        session = null;
        if (animatedBoard != null) {
            animatedBoard.clearBoard();
        }
    }

    public abstract void startGame(boolean fresh) throws Exception;

    public abstract void showSaveDialog();

    public final void newGame(boolean fresh) throws Exception {
        startGame(fresh);
    }

    public final void saveGame() {
        showSaveDialog();
    }
}
