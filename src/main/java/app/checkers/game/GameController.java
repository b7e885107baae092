/*
 * Connects the checkers board views with the game session. A first tap on the board selects a
 * piece, and a second tap becomes a move through makeMove. makeMove checks the opening books,
 * hands the move to the session and forwards it to a network or Bluetooth opponent. The session
 * calls back into onMoveApplied and onMoveRestored, which refresh the status text, queue
 * animations, redraw highlights and rewrite the move history. startGame and loadGame rebuild the
 * board, the player slots and the session from preferences or a SavedBoardGame, and buildSavedGame
 * does the reverse. selectedCell is state shared by tapping, highlighting and move making.
 */
package app.checkers.game;

import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ui.board.BoardListeners;

import ui.board.AnimatedBoardView;

import com.google.android.gms.common.api.internal.GameTitle;
import com.google.android.gms.common.api.internal.AnnounceRunnable;

import common.AppState;
import common.DialogCallback;
import common.ResumeCallback;
import common.TextHelper;

import app.board.menu.GameBoardHandler;
import app.board.menu.ClockConfirmClickListener;
import app.board.menu.ClockDialog;
import app.board.menu.TimeCycleWithStepsClickListener;
import app.board.menu.TimeCycleShortClickListener;
import app.board.menu.GameSaveHandler;
import app.board.menu.TimeCycleClickListener;
import app.board.menu.TimeCycleSimpleClickListener;
import app.board.menu.RenameDialog;

import app.ai.AiPlayer;
import app.ai.GameSession;
import app.ai.MatchSearch;
import app.ai.ColorPlayer;

import uihelpers.HighlightType;

import listeners.BoardSides;
import listeners.MoveStartListener;

import java.util.ArrayList;
import java.util.List;

import app.tables.CheckersBoard;
import app.tables.DrawRule;
import app.tables.Checker;
import app.tables.Game;
import app.tables.Move;
import app.tables.MoveList;
import app.tables.PlayerSlot;
import app.tables.AiPlayerSlot;

import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.checkers.CheckersGadgetView;
import core.GameBase;
import elmelio.ui.games.GameEventListener;
import elmelio.ui.games.SavedBoardGame;

import app.model.PieceColor;
import model.Debut;
import core.GameState;
import ng.MoveType;
import app.model.Position;

import online.ContextCallback;
import app.online.GameMessage;
import app.online.GameTimer;
import app.online.NewOnlineGameDialog;
import online.OnlinePlayerSlot;

import openings.OpeningBook;
import openings.OpeningNode;
import openings.OpeningTree;

import events.MoveEndListener;

import tasks.RefreshControls;

import ads.overlay.AdUtils;

/**
 * Mediator between GUI and game logic. Also handles online and Bluetooth games, saving and
 * loading games.
 */
public final class GameController extends ContextCallback implements GameEventListener {

    /**
     * Origin square of the move being built by taps; null means no piece is selected, and the next
     * tap on a movable piece selects it.
     */
    public Position selectedCell;
    public RCheckersBoardView boardView;
    public CheckersGadgetView boardGadget;
    public TextView infoView;
    public TextView historyView;
    /**
     * AI engine created at the skill level from settings; set only when the opponent slot is an
     * AiPlayerSlot.
     */
    public AiPlayer engine;
    /**
     * Colour of the last applied move, compared in onMoveApplied to decide whether the board's
     * animating flag is reset.
     */
    public PieceColor lastMoveColor;

    @Override
    public final void onCellTapped(final int x, final int y) {
        try {
            // With no session, or a game that has ended or not started, the online-game dialog is
            // shown unless online play is blocked; the tap then carries on through the normal
            // path.
            if (session == null ||
                    session.state == GameState.Ended ||
                    session.state == GameState.NotStarted) {
                if (onlineGame.settings.isBlocked()) {
                    return;
                }
                showNotice();
            }

            if (currentPlayer() != null) {
                // Rejects the tap with a toast when the session's current slot is not the local
                // player and both turn checks pass.
                if (currentPlayer() != null && session.currentSlot != currentPlayer() && remoteTurn() && localTurn()) {
                    Toast.makeText(context, R.string.term_toast_not_your_turn, Toast.LENGTH_SHORT).show();
                    return;
                }

                Position p = new Position(x, y);
                if (board != null && board.isOnBoard(p)) {
                    // With exactly one legal move and highlighting on, its origin is preselected,
                    // so a single tap on the target square completes the move.
                    if (session.legalMoves.size() == 1 &&
                            settings.prefs.getBoolean("HighlightCells", true)) {
                        selectedCell = session.legalMoves.get(0).from;
                    }

                    // Quick moves: when quickMove finds a move for the tapped square, that square
                    // becomes the origin and the tap is turned into its target, so one tap makes
                    // the whole move.
                    if (settings.prefs.getBoolean("QuickMovesKey", false) &&
                            quickMove(p) != null) {
                        selectedCell = p;
                        p = quickMove(p).to;
                    }

                    // First tap: only a square that starts a legal move can be selected; other
                    // squares are ignored.
                    if (selectedCell == null) {
                        if (session.hasLegalMoveFrom(p)) {
                            selectedCell = p;
                            highlightMoves(p);
                            if (settings.isSoundEnabled()) {
                                sounds.play(1.0F, sounds.load(R.raw.sound_drop));
                            }
                        }
                    } else {
                        // Second tap: if the selected origin and this square form a legal move it
                        // is played; otherwise tapping another movable piece moves the selection
                        // to it.
                        if (session.state == GameState.Started &&
                                session.moveFinder.findMove(session.legalMoves, selectedCell, p) != null) {
                            makeMove(p);
                        } else if (session.hasLegalMoveFrom(p)) {
                            selectedCell = p;
                            highlightMoves(new Position(x, y));
                            if (settings.isSoundEnabled()) {
                                sounds.play(1.0F, sounds.load(R.raw.sound_drop));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during a tap is printed and dropped, so a bad tap never reaches the
            // view's event handling.
            e.printStackTrace();
        }
    }

    /**
     * Callback after the session applies a move. It refreshes the status, queues the animation
     * and, on the local player's turn, announces the move and redraws highlights before updating
     * the history text.
     */
    public final void onMoveApplied(final Move move, Game history) {
        Checker promotedPiece = null;
        // For a promoting move, the checker now on the target square is passed to the animation so
        // the promoted piece can be drawn.
        if (move.promotes) {
            promotedPiece = board.squareOf(move.to).checker;
        }

        // refreshing moves
        BoardSides alert = new BoardSides(board);
        refreshBoard(alert, false);

        // Moves by a new colour reset the view's animating flag; successive moves of the same
        // colour leave it as it was.
        if (move.color != lastMoveColor) {
            animatedBoard.animating = false;
        }
        lastMoveColor = move.color;

        // Describes one animation step: the squares, the promoted piece, and listeners called at
        // the start and at the end of the animation.
        BoardListeners pendingMove = new BoardListeners();
        pendingMove.from = move.from;
        pendingMove.to = move.to;
        pendingMove.figure = promotedPiece;
        pendingMove.startListener = new MoveStartListener(this, move);
        pendingMove.endListener = new MoveEndListener(this, promotedPiece);
        AnimatedBoardView queue = animatedBoard;
        // Adding and starting the next animation happen under the view's lock, so other code that
        // locks the same view cannot slip in between the two steps.
        synchronized (queue) {
            queue.pendingMoves.add(pendingMove);
            queue.processNextMove();
        }

        // Announcement and highlighting run only when it is the local player's turn, or when the
        // turn is not a remote one.
        if (session.currentSlot == currentPlayer() || !remoteTurn()) {
            String text = "";
            if (settings.isSoundEnabled()) {
                final String white = AppState.instance.context.getString(R.string.term_piece_white);
                final String black = AppState.instance.context.getString(R.string.term_piece_black);
                final String captureTerm = AppState.instance.context.getString(R.string.term_move_capture);
                final String last = AppState.instance.context.getString(R.string.term_last_move);

                // Spoken form: colour, origin, the capture term for captures, then target; it is
                // announced 1000 ms later through the view.
                String moveText = (move.color == PieceColor.WHITE ? white + ", " : black + ", ") + move.from.toString();
                // Example: a white capture from c3 to e5 reads as the white term, "c3", the
                // capture term, then "e5", if Position.toString gives those names.
                moveText += move.type == MoveType.BeatMove ? ", " + captureTerm : "";
                moveText += ", " + move.to.toString();

                View view = animatedBoard;
                if (view != null && moveText != null) {
                    view.postDelayed(new AnnounceRunnable(view, moveText), 1000);
                }

                // The same text, prefixed with the last-move term, becomes the gadget's content
                // description below; with sound off, text stays empty and the description is left
                // unchanged.
                text = last + ": " + moveText;
            }

            if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(text)) {
                boardGadget.setContentDescription(text);
            }

            // origin stays set only if every legal move starts from the same square; an empty list
            // also leaves it null. In that case the one movable piece is selected for the player.
            Position origin = null;
            // Example: legal moves c3-d4 and c3-b4 leave origin at c3; c3-d4 and e3-f4 reset it to
            // null at the second move.
            for (Move m : session.legalMoves) {
                if (origin == null) {
                    origin = m.from;
                } else if (!origin.sameAs(m.from)) {
                    origin = null;
                    break;
                }
            }

            if (origin != null &&
                    settings.prefs.getBoolean("HighlightCells", true)) {
                selectedCell = session.legalMoves.get(0).from;
                highlightMoves(selectedCell);
            } else {
                highlightMoves(null);
            }
        }

        updateHistoryText(history);
    }

    /**
     * Callback when a move is restored on the board. It redraws only the squares the move touched
     * instead of replaying an animation.
     */
    public final void onMoveRestored(Move move, Game history, PlayerSlot side) {
        // refreshing moves
        BoardSides action = new BoardSides(board);
        refreshBoard(action, false);

        // refreshing clock
        if (boardGadget != null) {
            boardGadget.refreshClock();
        }

        // repaint field
        try {
            animatedBoard.applyMove(board.squareOf(move.from));
            // A capture also clears the square of the captured piece, so it is redrawn between the
            // origin and target squares.
            if (move.type == MoveType.BeatMove) {
                animatedBoard.applyMove(board.squareOf(move.captured));
            }
            animatedBoard.applyMove(board.squareOf(move.to));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Highlights are recomputed from the current legal moves, with no selection, only on the
        // local player's turn or for a turn that is not remote.
        if (side == currentPlayer() || !remoteTurn()) {
            highlightMoves(null);
        }
        updateHistoryText(history);
    }

    /**
     * Refresh status text and controls with info about board state.
     */
    public final void refreshBoard(BoardSides action, boolean isGameStarted) {
        // Both branches below pass the same players; isGameStarted does not change the result.
        ColorPlayer second = action.second;
        ColorPlayer first = action.first;

        CheckersGadgetView gadget = boardGadget;
        if (gadget != null) {
            if (isGameStarted) {
                gadget.setPlayers(first, second);
            } else {
                gadget.setPlayers(first, second);
            }

            String stats = "";
            // Online opponent summary. Example: rating 1523.6 and win rate 0.4 give "name, E1524,
            // 40.0%"; String.format uses the default locale, so the decimal separator may differ.
            if (AppState.networkGame && onlineGame != null && onlineGame.isActive() &&
                    onlineGame.opponentInfo != null)
                stats = onlineGame.opponentInfo.name + ", E" + String.format("%.0f", onlineGame.opponentInfo.rating) +
                        ", " + String.format("%.1f", onlineGame.opponentInfo.winRate() * 100.0F) + "%";

            else if (singlePlayer) {
                // Single player shows the level term followed by the level in dashes, for example
                // level 3 gives "<level term> -3-".
                stats = "-" + settings.getLevel() + "-";
                stats = settings.context.getString(R.string.term_stats_level) + " " + stats;
            }
            gadget.setText(stats);

            if (session != null && session.history != null && session.history.moves.size() > 0) {
                Debut preset = null;
                int size = session.history.moves.size();
                String notation = (String) session.history.notations.get(0);
                // Opening names are looked up only for games that started from the default layout
                // and have between 1 and 12 moves.
                boolean initial = notation.equals(CheckersBoard.defaultLayout);
                if (initial && size >= 1 && size <= 12) {
                    int count = Integer.MAX_VALUE;   // the shortest matching debut wins
                    // Picks the shortest debut whose first moves match every played move. Example:
                    // with 3 moves played, debuts of 5 and 8 moves that both match give the 5-move
                    // one; a debut shorter than 3 moves is skipped.
                    for (Debut item : GameSession.INSTANCE.openings) {
                        MoveList debut = (MoveList) item;
                        if (debut.moves.size() < size)
                            continue;
                        boolean matches = true;
                        for (int i = 0; i < size; i++) {
                            Move debutMove = debut.moves.get(i);
                            Move playedMove = session.history.moves.get(i);
                            if (!debutMove.matches(playedMove)) {
                                matches = false;
                                break;
                            }
                        }
                        if (!matches)
                            continue;
                        if (debut.moves.size() < count) {
                            preset = debut;
                            count = debut.moves.size();
                        }
                    }
                }
                // A matched opening name replaces the stats text set above, in Russian or English
                // depending on settings.
                if (preset != null) {
                    final String name = settings.isRussian() ? preset.titleRu() : preset.titleEn();
                    gadget.setText(name);
                }
            }
        }

        // Control refresh is posted to the UI queue, so it runs after the current work has
        // finished.
        infoView.post(new RefreshControls(this, 1));
    }

    public final void showSaveDialog() {
        // buildSavedGame returns null without a session, and then no dialog opens.
        SavedBoardGame data = buildSavedGame();

        if (data != null) {
            final List<String> categories = settings.getCategories();

            String lastCategory = settings.prefs.getString("SavedGamesLastCategoryKey2", null);
            // The last used category is offered only if it is still among the current categories;
            // otherwise no category is preselected.
            final String categoryName = !settings.getCategories().contains(lastCategory) ? null : lastCategory;

            RenameDialog.showRenameDialog(context, GameTitle.nameOf(data.Title), categoryName, categories,
                    new GameSaveHandler(data, settings, context), new GameBoardHandler(settings));
        }
    }

    /**
     * Redraws all highlights. Passing null marks the last move and every movable piece, and
     * passing a square also marks that square and its targets. With the highlight preference off,
     * only the selected square is marked.
     */
    public final void highlightMoves(Position selected) {
        if (session != null) {
            animatedBoard.clearHighlights();

            boolean highlightMoves = settings.prefs.getBoolean("HighlightCells", true);

            if (highlightMoves) {

                final boolean lastMove = settings.prefs.getBoolean("UseMarkLastMove", true);
                if (lastMove && selected == null) {

                    final Game history = session.history;
                    if (history != null && history.moves.size() > 0) {
                        List<Move> last = new ArrayList<>();
                        List<Move> moves = history.moves;
                        // The loop starts at the last index, so only the final move is collected;
                        // the size check above keeps last.get(0) valid.
                        for (int index = Math.max(0, moves.size() - 1); index < moves.size(); index++) {
                            last.add(moves.get(index));
                        }

                        // highlighting
                        final Move move = last.get(0);
                        animatedBoard.highlight(move.from, HighlightType.Exclusive);
                        animatedBoard.highlight(move.to, HighlightType.Exclusive);
                    }
                }

                // Each legal move from the selected square marks that square and its target as
                // selected; every other legal move marks only its origin as possible.
                for (Move move : session.legalMoves) {
                    if (selected != null && move.from.sameAs(selected)) {
                        animatedBoard.highlight(selected, HighlightType.Selected);
                        animatedBoard.highlight(move.to, HighlightType.Selected);
                    } else
                        animatedBoard.highlight(move.from, HighlightType.Possible);
                }

                // A lone legal move is marked as selected even when nothing was chosen, in line
                // with the preselection in onCellTapped.
                if (session.legalMoves.size() == 1) {
                    animatedBoard.highlight(session.legalMoves.get(0).from, HighlightType.Selected);
                    animatedBoard.highlight(session.legalMoves.get(0).to, HighlightType.Selected);
                }
            } else if (selected != null) {
                animatedBoard.highlight(selected, HighlightType.Selected);
            }
        }
    }

    /**
     * Shows the dialog for starting an online game.
     */
    public final void showNotice() {
        NewOnlineGameDialog.showDialog(context, settings, onlineGame);
    }

    /**
     * Restores a saved game and starts it.
     */
    public final void loadGame(SavedBoardGame data) throws Exception {
        // Clocks are switched off for a loaded game; unlike startGame, nothing here restores them.
        CheckersGadgetView gadget = boardGadget;

        gadget.clocksEnabled = false;
        gadget.ticker.setActive(false);
        gadget.boardType = CheckersGadgetView.BoardType.Checkers;
        gadget.postInvalidate();

        settings.setLoading(true);
        // The board is flipped when the player's colour is black, so their own pieces appear at
        // the bottom.
        PieceColor ownSide = (data.MyColorIsWhite) ? PieceColor.WHITE : PieceColor.BLACK;
        boolean boardFlipped = !data.MyColorIsWhite;
        animatedBoard.setFlipped(boardFlipped);
        // The board is rebuilt from the saved notation and shared with the view before the players
        // and the session are created.
        board = new CheckersBoard(data.BoardData);
        boardView.board = board;
        singlePlayer = data.IsSinglePlayer;

        // local Player (Own)
        localPlayer = new PlayerSlot();
        // opponent Player
        if (singlePlayer) {
            // A single-player save gets a fresh engine at the current level from settings, not a
            // level stored in the save.
            engine = new AiPlayer(settings.getLevel());
            opponentPlayer = new AiPlayerSlot(engine);
        } else {
            opponentPlayer = new PlayerSlot();
        }

        // Views are set up before the session exists.
        setupViews();

        // starting game
        session = new MatchSearch(board, localPlayer, opponentPlayer);
        session.settings = settings;
        session.moveListener = this;
        session.replayPresenter = this;
        session.toastPresenter = this;
        session.endGamePresenter = this;
        animatedBoard.refresh();
        animatedBoard.placeFigures(board);
        BoardSides alert = new BoardSides(board);
        refreshBoard(alert, true);
        // The second argument is true when the side that begins has the player's colour. Example:
        // BeginWhites false and MyColorIsWhite false give true; BeginWhites true and
        // MyColorIsWhite false give false.
        session.startGame(ownSide, data.BeginWhites && data.MyColorIsWhite
                || !data.BeginWhites && !data.MyColorIsWhite);

        // apply saved history
        Game history = Game.parse(data.History);
        // The saved history replaces the session's history after startGame; if it cannot be
        // parsed, the session keeps its own.
        if (history != null)
            session.history = history;

        // highlight allowed moves
        if (currentPlayer().done || !singlePlayer) {
            highlightMoves(null);
        }

        if (activity != null) {
            activity.updateControls();
        }

        Toast.makeText(context, R.string.term_toast_game_loaded_started, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a new game or resumes the game saved in the preferences.
     */
    public final void startGame(boolean fresh) throws Exception {
        // The player's colour comes from preferences for a fresh game; a resumed game takes the
        // colour stored with the save when it starts.
        RCheckersBoardView view = boardView;
        CheckersGadgetView gadget = boardGadget;

        PieceColor ownSide = (settings.prefs.getBoolean("MyCheckersAreWhites", true)) ?
                PieceColor.WHITE : PieceColor.BLACK;

        if (fresh) {
            CheckersBoard newBoard = new CheckersBoard();
            board = newBoard;
            view.board = newBoard;
            singlePlayer = settings.prefs.getBoolean("IsSinglePlayer", true);
            GameBase.isFreshGame = true;
        } else {
            // Resuming reads the board, mode and fresh-game flag from preferences; an empty board
            // string is passed to CheckersBoard as it is.
            String boardData = settings.prefs.getString("SavedGameBoardData", "");
            view.board = board = new CheckersBoard(boardData);
            singlePlayer = settings.prefs.getBoolean("SavedGameIsSinglePlayer", true);
            GameBase.isFreshGame = settings.prefs.getBoolean("SavedIsFreshGame", false);
        }

        boolean boardFlipped = ownSide == PieceColor.BLACK;
        animatedBoard.setFlipped(boardFlipped);

        // own Player
        localPlayer = new PlayerSlot();

        // opponent Player
        if (!AppState.networkGame && !GameBase.isBluetooth) {
            if (singlePlayer) {
                engine = new AiPlayer(settings.getLevel());
                opponentPlayer = new AiPlayerSlot(engine);
            } else {
                opponentPlayer = new PlayerSlot();
            }
        } else {
            OnlinePlayerSlot slot = new OnlinePlayerSlot();
            slot.online = onlineGame;
            opponentPlayer = slot;
        }

        setupViews();

        // starting game
        session = new MatchSearch(board, localPlayer, opponentPlayer);
        session.settings = settings;
        session.moveListener = this;
        session.replayPresenter = this;
        session.toastPresenter = this;
        session.endGamePresenter = this;
        session.boardPresenter = this;
        animatedBoard.refresh();
        animatedBoard.placeFigures(board);
        BoardSides alert = new BoardSides(board);
        refreshBoard(alert, true);

        if (fresh) {
            // A fresh game begins with the player to move exactly when they play white.
            session.startGame(ownSide, ownSide == PieceColor.WHITE);
        } else {
            // As in loadGame: true when the saved beginning side equals the saved player colour.
            session.startGame(settings.prefs.getBoolean("SavedGameMyCheckersAreWhites", true) ?
                            PieceColor.WHITE : PieceColor.BLACK,
                    settings.prefs.getBoolean("SavedGameBeginWhites", true) &&
                            settings.prefs.getBoolean("SavedGameMyCheckersAreWhites", true) ||
                            !settings.prefs.getBoolean("SavedGameBeginWhites", true) &&
                                    !settings.prefs.getBoolean("SavedGameMyCheckersAreWhites", true));

            // apply saved history
            Game history = Game.parse(settings.prefs.getString("ExtentedSavedGameHistory", ""));
            if (history != null)
                session.history = history;
        }

        // highlight allowed moves
        if (currentPlayer().done || (!singlePlayer && !AppState.networkGame && !GameBase.isBluetooth)) {
            highlightMoves(null);
        }

        if (activity != null) {
            activity.updateControls();
        }

        final String text = settings.context.getString(R.string.term_toast_game_started);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

        gadget.clocksEnabled = false;
        gadget.ticker.setActive(false);
        gadget.boardType = CheckersGadgetView.BoardType.Checkers;
        gadget.postInvalidate();

        // When the gadget reports a timeout, the timeout sound is loaded and played.
        gadget.setOnTimeoutEvent(new DialogCallback() {
            @Override
            public final void onResult(Object data) {
                final int timeoutSound = sounds.load(R.raw.sound_timeout);
                sounds.playSound(timeoutSound);
            }
        });
        gadget.setOnResumeEvent(new ResumeCallback() {
        });

        if (fresh) {
            // Only fresh local two-player games ask for a clock, through a dialog with a
            // title-less window.
            if (!singlePlayer && !AppState.networkGame && !GameBase.isBluetooth) {
                RChAppActivity host = clockHost;
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public final void onResult(Object data) {
                        // On confirmation both clocks get the chosen minutes in seconds (for
                        // example 12 gives 720) plus the chosen increment, and the side to move
                        // comes from the current slot.
                        boolean whiteMove = session.currentSlot.side == PieceColor.WHITE;
                        CheckersGadgetView clockView = boardGadget;
                        int gameSeconds = ClockDialog.clockMinutes * 60;
                        clockView.setClock(gameSeconds, gameSeconds, ClockDialog.clockSeconds, whiteMove);
                    }
                };

                ClockDialog dialog = new ClockDialog(host);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.game_clock_dialog);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);
                dialog.setCancelable(true);

                // restore saved values: minutes per game in thousands, seconds per move below
                int lastValue = settings.prefs.getInt("KEY_GAME_CLOCK_LAST_VALUE", 12005);
                // Example: the default 12005 gives 12 minutes per game and 5 seconds per move.
                int minutesPerGame = lastValue / 1000;
                int secondsPerMove = lastValue % 1000;
                TextView perGameView = (TextView) dialog.findViewById(R.id.btnClockPerGame);
                TextView perMoveView = (TextView) dialog.findViewById(R.id.btnClockPerMove);
                perGameView.setContentDescription(Integer.toString(minutesPerGame));
                perGameView.setText("| " + minutesPerGame + "' |");
                perMoveView.setContentDescription(Integer.toString(secondsPerMove));
                perMoveView.setText("| " + secondsPerMove + "'' |");

                View prevPerGame = dialog.findViewById(R.id.btnPrevClockPerGame);
                View nextPerGame = dialog.findViewById(R.id.btnNextClockPerGame);
                // Each arrow gets its own listener class, which changes the text of its field; the
                // confirm listener then reads both fields.
                prevPerGame.setOnClickListener(new TimeCycleWithStepsClickListener(perGameView));
                nextPerGame.setOnClickListener(new TimeCycleClickListener(perGameView));
                View prevPerMove = dialog.findViewById(R.id.btnPrevClockPerMove);
                View nextPerMove = dialog.findViewById(R.id.btnNextClockPerMove);
                prevPerMove.setOnClickListener(new TimeCycleShortClickListener(perMoveView));
                nextPerMove.setOnClickListener(new TimeCycleSimpleClickListener(perMoveView));
                ((Button) dialog.findViewById(R.id.dialogButtonContinue))
                        .setOnClickListener(new ClockConfirmClickListener(perGameView, perMoveView, settings, dialog, callback));
                dialog.show();
            }
        } else {
            int timeLeftW = settings.prefs.getInt("KEY_GAME_CLOCK_LEFT_TIME_W", 0);
            int timeLeftB = settings.prefs.getInt("KEY_GAME_CLOCK_LEFT_TIME_B", 0);
            // Saved clocks are restored only when both remaining times are positive; otherwise the
            // resumed game has no clock.
            if (timeLeftW > 0 && timeLeftB > 0) {
                PlayerSlot player = session.currentSlot;
                boolean whiteMoves = player.side == PieceColor.WHITE;
                int inc = settings.prefs.getInt("KEY_GAME_CLOCK_LAST_VALUE", 12005);
                // Only the per-move seconds are used as the increment here, for example 12005
                // gives 5.
                inc = inc % 1000;

                gadget.setClock(timeLeftW, timeLeftB, inc, whiteMoves);
                gadget.refreshClock();
            }
        }

        // Shows the history of the new or resumed session.
        updateHistoryText(session.history);
    }

    /**
     * Returns the current game as a {@link SavedBoardGame}, or null when no game is running.
     */
    public final SavedBoardGame buildSavedGame() {
        if (session != null) {
            SavedBoardGame data = new SavedBoardGame();
            // Board and history are stored as notation strings, which loadGame turns back with the
            // CheckersBoard constructor and Game.parse.
            data.BoardData = board.toNotation();
            data.History = session.history.toNotation();
            // BeginWhites records the colour of the slot to move now, so a restored game continues
            // with that side.
            data.BeginWhites = session.currentSlot.side == PieceColor.WHITE;
            data.MyColorIsWhite = localPlayer.side == PieceColor.WHITE;

            PlayerSlot own = localPlayer;
            PlayerSlot opp = opponentPlayer;
            AiPlayerSlot searchThread = null;
            // The AI slot is looked for only when an opponent exists; the local slot is checked
            // before the opponent.
            if (opp != null) {
                if (own instanceof AiPlayerSlot)
                    searchThread = (AiPlayerSlot) own;
                else if (opp instanceof AiPlayerSlot)
                    searchThread = (AiPlayerSlot) opp;
            }

            OnlinePlayerSlot onlineSlot = null;
            if (searchThread == null && opp != null) {
                if (own instanceof OnlinePlayerSlot)
                    onlineSlot = (OnlinePlayerSlot) own;
                else if (opp instanceof OnlinePlayerSlot)
                    onlineSlot = (OnlinePlayerSlot) opp;
            }
            // IsSinglePlayer is true when either slot is an AI or an online slot.
            data.IsSinglePlayer = searchThread != null || onlineSlot != null;

            // compose player name for saved game
            if (singlePlayer && !AppState.networkGame) {
                int level = settings.getLevel();
                // Example: level 3 gives "AI L3". When no branch matches, OpponentName stays
                // unset.
                data.OpponentName = "AI L" + level;
            } else if (AppState.networkGame && onlineGame != null && onlineGame.opponent != null)
                data.OpponentName = onlineGame.opponent.name;
            return data;
        }
        return null;
    }

    /**
     * Checks the move against the opening books, applies it and sends it to the remote opponent.
     */
    public final void makeMove(Position p) {

        // The opening book check runs unless StringUtils.isEmpty accepts the stored ParentalControlPsw value and
        // OpeningAlertKey is off.
        String phrase = settings.prefs.getString("ParentalControlPsw", "");
        final boolean check = com.google.android.gms.common.api.internal.StringUtils.isEmpty(phrase) &&
                !settings.prefs.getBoolean("OpeningAlertKey", false);

        // When the check runs, the move is first tested against the book for the player's colour
        // with 12, then against the common book with 16.
        if (!check) {
            MatchSearch match = session;
            boolean inBook = (localPlayer.side == PieceColor.WHITE ? OpeningBook.whiteBook : OpeningBook.blackBook)
                    .isInBook(this.selectedCell, p, match.history, match.board, 12);
            if (!inBook) {
                inBook = OpeningBook.commonBook.isInBook(this.selectedCell, p, session.history, session.board, 16);
            }
            if (!inBook) {
                StringBuilder title = new StringBuilder("Wrong opening. Openings: ");
                String names = "";
                OpeningBook book = OpeningBook.commonBook;
                Game history = session.history;
                OpeningTree tree = book.tree;
                // The hint lists the openings that follow the node reached by the first 10 played
                // moves. Example: children A and B give "Wrong opening. Openings: A;B;"; without
                // such children only the prefix is shown.
                if (tree != null && tree.roots.size() > 0 && OpeningBook.isSupported(history)) {
                    ArrayList moves = AdUtils.firstMoves(history, 10);
                    if (moves != null) {
                        OpeningNode node = tree.find(moves);
                        ArrayList children;
                        if (node == null || (children = node.children).size() == 0) {
                            children = null;
                        }
                        if (children != null) {
                            StringBuilder builder = new StringBuilder();
                            for (Object child : children) {
                                builder.append(((OpeningNode) child).name);
                                builder.append(';');
                            }
                            names = builder.toString();
                        }
                    }
                }

                // The warning does not stop the move; it is still played below.
                Toast.makeText(context, title.append(names).toString(), Toast.LENGTH_LONG).show();
            }
        }

        // clear highlights
        animatedBoard.clearHighlights();

        MatchSearch match = session;
        PlayerSlot player = match.currentSlot;
        // The current slot is disabled and marked not done before the session makes the move.
        player.enabled = false;
        player.done = false;
        // The move runs from the selected origin to the tapped or quick-move target.
        Position from = selectedCell;
        match.makeMove(from, p);

        // for online game send the move to the opponent
        if (AppState.networkGame) {
            // Network and Bluetooth send the same "from-to" text built from the positions' string
            // forms; the network version adds a prefix and is sent as bytes.
            final String move = from + "-" + p;
            final String notation = androidx.activity.b_2.c(3) + move;
            byte[] message = notation.getBytes();
            onlineGame.sendBytes(message);

            GameTimer gameTimer = onlineGame.gameTimer;
            // After each sent move the opponent timer is reset to its full duration and restarted
            // if it was running.
            gameTimer.remaining = gameTimer.duration;
            if (gameTimer.running) {
                gameTimer.start();
            }

            // While an online game is playing and the escape flag is off, the leave prompt is
            // enabled.
            if (!onlineGame.settings.prefs.getBoolean("EscapeGameKey", false) && onlineGame.isPlaying()) {
                onlineGame.settings.promptLeave(true);
            }

        } else if (GameBase.isBluetooth) {
            final String move = from + "-" + p;
            GameMessage message = new GameMessage(3, move);
            onlineGame.sendMessage(message);
        }
    }

    public final void updateHistoryText(Game history) {
        // A hidden history view is skipped completely, so its text can be out of date when it is
        // shown again.
        if (historyView.getVisibility() == View.VISIBLE) {
            final String text = GameFragment.toNotation(history);
            // The text is built on the calling thread and posted to the board view's queue, so the
            // view is only changed on its UI thread.
            final Runnable r = new Runnable() {
                @Override
                public final void run() {
                    try {
                        TextHelper.setText(historyView, text);
                    } catch (Exception e) {
                        // the history text is optional
                    }
                }
            };
            boardView.post(r);
        }
    }
}
