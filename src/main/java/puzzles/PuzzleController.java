/*
 * Runs an interactive checkers puzzle on an AnimatedBoardView. Taps arrive in onCellTapped, which
 * selects a piece among availableMoves and plays a legal destination through playMoveEffects. Once
 * a move and its follow-on moves finish, it checks the move against the main line or a variation
 * and then hands the turn to the other side. Failure and success update a stored Elo rating, the
 * failed and solved lists and daily counters in CheckersSettings preferences, then show a dialog.
 * selectedSquare, availableMoves, moveIndex and currentSide form the shared turn state; settings,
 * rules and boardView are used without null checks.
 */
package puzzles;

import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.board.menu.MessageDialog;
import app.bridge.AnimatedBoardBase;

import clock.AppClock;

import app.checkers.game.CheckersSettings;
import app.checkers.game.PuzzleSession;

import app.ui.BaseDialog;
import uihelpers.HighlightType;
import uihelpers.SoundPlayer;

import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.games.BoardGamePuzzleActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.GameEventListener;

import app.tables.Board;
import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;
import app.tables.Checker;

import app.ai.MoveGenerator;

import ng.MoveType;
import app.model.PieceColor;
import app.model.PlayerInfo;
import app.model.Position;

import common.DialogCallback;
import serialization.JsonHelper;

import ui.board.AnimatedBoardView;

public abstract class PuzzleController extends PuzzleState implements GameEventListener, PuzzleCallback {
    public AnimatedBoardView boardView;
    public Game history;
    /**
     * May be null; without it, sounds, the description and the next-puzzle dialog are skipped.
     */
    public BoardGamePuzzleActivity activity;

    public CheckersSettings settings;
    /**
     * Legal moves for the side to move; after a move it holds only that piece's follow-on moves,
     * and null means the move is complete.
     */
    public List<Move> availableMoves;
    /**
     * Origin of the move being built; during a multi-step move it follows the piece to each
     * landing square.
     */
    public Position selectedSquare;
    public MoveGenerator rules;
    /**
     * Index into moves of the half-move being played; the puzzle is solved when a move is accepted
     * at index moves.size() - 1.
     */
    public int moveIndex;
    /**
     * Side to move; it is flipped after every completed move, including a rejected one.
     */
    public PieceColor currentSide;

    @Override
    public void notifyResult(DialogCallback result) {
        // Answers immediately with a null result.
        result.onResult(null);
    }

    public abstract RCheckersBoardView createBoardView(BoardGamePuzzleActivity boardGamePuzzleActivity);

    @Override
    public final PuzzleCallback getCurrentState() {
        return this;
    }

    /**
     * Ignores taps off the board, or any tap when rules has no board. Any exception from the rules
     * or the view is printed and swallowed, which can leave the turn state partly updated.
     */
    @Override
    public final void onCellTapped(int x, int y) {
        try {
            Position position = new Position(x, y);
            Board board = this.rules.board;
            if (board != null && board.contains(position)) {
                // With only one legal move, its origin is selected automatically, so the next tap
                // is tried as that move's destination.
                if (this.availableMoves.size() == 1) {
                    this.selectedSquare = this.availableMoves.get(0).from;
                }
                Position selected = this.selectedSquare;
                // With nothing selected, a tap selects a square only if some legal move starts
                // there.
                if (selected == null) {
                    Iterator<Move> it = this.availableMoves.iterator();
                    boolean found = false;
                    while (it.hasNext()) {
                        if (it.next().from.sameAs(position)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        this.selectedSquare = position;
                        highlightMoves(this.boardView, position);
                    }
                } else if (this.rules.findMove(this.availableMoves, selected, position) != null) {
                    this.boardView.clearHighlights();
                    // from is saved because selectedSquare changes below; in a multi-step move it
                    // is the start of the last step, not the piece's first square.
                    Position from = this.selectedSquare;
                    Move move = this.rules.findMove(this.availableMoves, from, position);
                    // Must run before the null check below, because continueMoves decides whether
                    // the same piece still has moves.
                    updateAvailableMoves(move);
                    playMoveEffects(move);
                    // Null means the piece has no further moves, so the whole move is judged now.
                    if (this.availableMoves == null) {
                        AbstractPuzzle abstractPuzzle = (AbstractPuzzle) this;
                        nextTurn:
                        {
                            // The move counts if the main line or any variation accepts it.
                            acceptedMove:
                            {
                                if (!abstractPuzzle.isValidMove(from, position)) {
                                    if (abstractPuzzle.variations != null) {
                                        // Variations are separate objects, so the current
                                        // moveIndex is copied into each one before it judges the
                                        // move.
                                        for (int index = 0; index < abstractPuzzle.variations.size(); index++) {
                                            AbstractPuzzle variation = (AbstractPuzzle) abstractPuzzle.variations.get(index);
                                            variation.moveIndex = abstractPuzzle.moveIndex;
                                            if (variation.isValidMove(from, position)) {
                                                break acceptedMove;
                                            }
                                        }
                                    }
                                    // A rejected move marks the puzzle failed, but control jumps
                                    // to the turn change below, so play continues with the other
                                    // side.
                                    onPuzzleFailed();
                                    break nextTurn;
                                }
                            }
                            // Accepted as the last half-move: with four entries in moves,
                            // moveIndex 3 solves the puzzle, and the turn does not pass.
                            if (this.moves.size() - 1 == this.moveIndex) {
                                onPuzzleSolved();
                                return;
                            }
                        }
                        PieceColor side = this.currentSide = this.currentSide.opposite();
                        this.moveIndex++;
                        this.selectedSquare = position;
                        // Moves for the new side come from the whole board; the selection stays on
                        // the landing square, so highlights mark moves from there as selected and
                        // the rest as possible.
                        this.availableMoves = this.rules.generateMoves(null, side, null, null);
                        highlightMoves(this.boardView, new Position(x, y));
                    } else {
                        // Follow-on moves remain, so the piece stays selected at its landing
                        // square and its next moves are shown.
                        this.selectedSquare = position;
                        highlightMoves(this.boardView, new Position(x, y));
                    }
                } else {
                    // A tap that is not a legal destination reselects only if another legal move
                    // starts on that square; otherwise the old selection stays.
                    Iterator<Move> it = this.availableMoves.iterator();
                    boolean found = false;
                    while (it.hasNext()) {
                        if (it.next().from.sameAs(position)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        this.selectedSquare = position;
                        highlightMoves(this.boardView, new Position(x, y));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list with the moves that continue from lastMove; subclasses may override it.
     */
    public void updateAvailableMoves(Move lastMove) {
        this.availableMoves = this.rules.continueMoves(null, lastMove, true);
    }

    public final void playMoveEffects(Move move) throws Exception {
        // For a promoting move, the checker found on the destination square of the rules board
        // goes to moveFigure; otherwise null is passed.
        boolean promotes = move.promotes;
        Position position = move.from;
        Checker piece = promotes ? this.rules.board.squareOf(move.to).checker : null;
        // A capture plays the slice sound for a king and the break sound otherwise, with a first
        // argument of 0.5, then removes the captured figure. A quiet move plays a wooden sound
        // chosen by colour with 2.0. Sounds are skipped without an activity or a sound player, but
        // the board still animates.
        if (move.type == MoveType.BeatMove) {
            BoardGamePuzzleActivity boardGamePuzzleActivity = this.activity;
            if (boardGamePuzzleActivity != null) {
                SoundPlayer soundPlayer = boardGamePuzzleActivity.soundPlayer;
                if (soundPlayer != null) {
                    if (move.piece.king) {
                        soundPlayer.play(0.5f, soundPlayer.load(R.raw.sound_slice));
                    } else {
                        soundPlayer.play(0.5f, soundPlayer.load(R.raw.sound_break));
                    }
                }
            }
            Position captured = move.captured;
            this.boardView.removeFigure(captured.column, captured.row, true);
        } else {
            BoardGamePuzzleActivity boardGamePuzzleActivity = this.activity;
            if (boardGamePuzzleActivity != null) {
                SoundPlayer soundPlayer = boardGamePuzzleActivity.soundPlayer;
                if (soundPlayer != null) {
                    if (move.color == PieceColor.WHITE) {
                        soundPlayer.play(2.0f, soundPlayer.load(R.raw.sound_wooden_figure));
                    } else {
                        soundPlayer.play(2.0f, soundPlayer.load(R.raw.sound_wooden_figure_2));
                    }
                }
            }
        }
        // The figure moves only after any captured figure has been removed.
        this.boardView.moveFigure(position, move.to, piece);
    }

    /**
     * Rating of a puzzle, used as the opponent's rating in the Elo update; difficulty 3 gives
     * 2000, and any value outside 1 to 5 falls back to 1500.
     */
    public static float getEloForDifficulty(int difficulty) {
        switch (difficulty) {
            case 1:
                return 1600.0f;
            case 2:
                return 1750.0f;
            case 3:
                return 2000.0f;
            case 4:
                return 2250.0f;
            case 5:
                return 2500.0f;
        }
        return 1500.0f;
    }

    public void onPuzzleFailed() {
        // Only the first failure changes the rating; later failures just record the failure again
        // and show its dialog again.
        if (this.failed) {
            recordFailedPuzzle();
            return;
        }
        // The rating starts at 1500 when nothing is stored, and the key string must stay exactly
        // as written for stored ratings to be found.
        float rating = this.settings.prefs.getFloat("PuzleEloKey", 1500.0f);
        // A score of 0 records a loss against the puzzle's rating, so a 1500 player at difficulty
        // 3 is rated as losing to 2000; eloChange is the difference, and adding it back gives the
        // new rating.
        eloChange = PlayerInfo.newRating(rating, getEloForDifficulty(this.difficulty), 0.0f) - rating;
        recordFailedPuzzle();
        BoardGamePuzzleActivity boardGamePuzzleActivity = this.activity;
        if (boardGamePuzzleActivity != null) {
            boardGamePuzzleActivity.showDescription();
        }
        this.settings.recordEloChange(eloChange);
        // commit writes synchronously, so the new rating is stored before this method returns.
        this.settings.prefs.edit().putFloat("PuzleEloKey", rating + eloChange).commit();
    }

    public final void recordFailedPuzzle() {
        this.failed = true;
        CheckersSettings checkersSettings = this.settings;
        Integer id = this.puzzleId;
        List<Integer> failedPuzzles;
        // The failed list is loaded from the FailedPuzzlesKey2 JSON on first use; an empty string
        // or a parse error leaves it empty.
        if (checkersSettings.failedPuzzles == null) {
            checkersSettings.failedPuzzles = new ArrayList<>();
            String stored = checkersSettings.prefs.getString("FailedPuzzlesKey2", "");
            if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(stored)) {
                failedPuzzles = checkersSettings.failedPuzzles;
            } else {
                try {
                    checkersSettings.failedPuzzles = (List) JsonHelper.parse(stored);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                failedPuzzles = checkersSettings.failedPuzzles;
            }
        } else {
            failedPuzzles = checkersSettings.failedPuzzles;
        }
        // Ids are saved only when newly added, so repeated failures do not rewrite the preference.
        if (!failedPuzzles.contains(id)) {
            failedPuzzles.add(id);
            checkersSettings.saveFailedPuzzles();
        }
        // The listener passed in restarts the puzzle on the same board view; the other button gets
        // no listener.
        MessageDialog.showMessage(this.boardView.getContext(), R.string.term_notification_header, R.string.term_composition_incorrect_move, R.string.term_button_refresh, R.string.term_button_cancel, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PuzzleController controller = PuzzleController.this;
                controller.boardView.getContext();
                controller.restartPuzzle(controller.boardView);
            }
        }, null);
    }

    public void onPuzzleSolved() {
        // The rating rises only when the puzzle is neither failed nor already solved, with a score
        // of 1 recording a win against the puzzle's rating; the solve is recorded in every case.
        if (!this.failed && !this.solved) {
            float rating = this.settings.prefs.getFloat("PuzleEloKey", 1500.0f);
            eloChange = PlayerInfo.newRating(rating, getEloForDifficulty(this.difficulty), 1.0f) - rating;
            recordSolvedPuzzle();
            BoardGamePuzzleActivity boardGamePuzzleActivity = this.activity;
            if (boardGamePuzzleActivity != null) {
                boardGamePuzzleActivity.showDescription();
            }
            this.settings.recordEloChange(eloChange);
            this.settings.prefs.edit().putFloat("PuzleEloKey", rating + eloChange).commit();
            return;
        }
        recordSolvedPuzzle();
    }

    public final void recordSolvedPuzzle() {
        CheckersSettings checkersSettings = this.settings;
        String id = Integer.valueOf(this.puzzleId).toString();
        // Solved ids are kept as strings, unlike the Integer failed list, and puzzlesScore grows
        // by the difficulty only on the first solve of each id.
        List<String> solvedIds = checkersSettings.getSolvedPuzzleIds();
        if (!solvedIds.contains(id)) {
            solvedIds.add(id);
            checkersSettings.saveSolvedPuzzleIds();
            this.settings.getStats().puzzlesScore += this.difficulty;
        }
        // The stored time is cut to local midnight and compared with AppClock's today: the same
        // day adds one to PuzzleSolvedCountKey, and any other day records a new spent date and
        // restarts the count at 1.
        long spentDate = checkersSettings.prefs.getLong("PuzzleSpentDateKey", 0L);
        Date date = new Date(spentDate);
        long day = new Date(date.getYear(), date.getMonth(), date.getDate()).getTime();
        if (new Date(day).getTime() == AppClock.getInstance().today.getTime()) {
            int count = checkersSettings.getSolvedTodayCount() + 1;
            checkersSettings.prefs.edit().putInt("PuzzleSolvedCountKey", count).commit();
        } else {
            checkersSettings.markSpentDate();
            checkersSettings.prefs.edit().putInt("PuzzleSolvedCountKey", 1).commit();
        }
        PuzzleState current = checkersSettings.getCurrentPuzzle();
        if (current != null) {
            int currentDifficulty = current.difficulty;
            int currentId = current.puzzleId;
            // The per-difficulty unlock marker only ever rises: solving id 15 at difficulty 2
            // while LastUnlockedPuzzleIdKey2 holds 12 stores 15. It uses the settings' current
            // puzzle, which need not be this one.
            if (currentId > checkersSettings.prefs.getInt("LastUnlockedPuzzleIdKey" + currentDifficulty, 0)) {
                checkersSettings.prefs.edit().putInt("LastUnlockedPuzzleIdKey" + currentDifficulty, currentId).commit();
            }
        }
        this.solved = true;
        if (this.activity != null) {
            PuzzleState selectedPuzzle = BoardGame.currentPuzzle;
            if (selectedPuzzle != null) {
                // The next-puzzle dialog appears only when the selected puzzle is not last in the
                // problems list; a puzzle missing from a non-empty list has index -1 and also
                // qualifies. Otherwise, or without an activity, the plain OK dialog below is
                // shown.
                if (checkersSettings.getProblems().indexOf(selectedPuzzle) < checkersSettings.getProblems().size() - 1) {
                    MessageDialog.showMessage(this.activity, R.string.term_message_congratulations, R.string.term_composition_you_solve_problem, R.string.term_button_cancel, R.string.term_button_move_next, null, new NextPuzzleClickListener(this));
                    return;
                }
            } else {
                checkersSettings.getClass();
            }
        }
        BaseDialog.show(this.boardView.getContext(), R.string.term_message_congratulations, R.string.term_composition_you_solve_problem, R.string.term_button_ok);
    }

    /**
     * Rebuilds the puzzle from its FEN on the given view, which becomes the board view; errors are
     * printed and swallowed.
     */
    public final void restartPuzzle(View view) {
        try {
            this.boardView = (AnimatedBoardView) view;
            this.boardView.reset();
            ((PuzzleSession) this).initPuzzle();
            this.boardView.placeFigures(new CheckersBoard(this.fen));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null view. A move that starts at the selected square marks both its ends
     * as selected, and every other move marks only its origin as possible. A single legal move
     * always has both ends marked as selected.
     */
    public final void highlightMoves(View view, Position selectedPosition) {
        if (view != null) {
            AnimatedBoardBase boardView = (AnimatedBoardView) view;
            boardView.clearHighlights();
            Iterator<Move> iterator = this.availableMoves.iterator();
            while (iterator.hasNext()) {
                Move move = iterator.next();
                if (selectedPosition != null && move.from.sameAs(selectedPosition)) {
                    boardView.highlight(selectedPosition, HighlightType.Selected);
                    boardView.highlight(move.to, HighlightType.Selected);
                } else {
                    boardView.highlight(move.from, HighlightType.Possible);
                }
            }
            if (this.availableMoves.size() == 1) {
                boardView.highlight(this.availableMoves.get(0).from, HighlightType.Selected);
                boardView.highlight(this.availableMoves.get(0).to, HighlightType.Selected);
            }
        }
    }

    public final String buildTitle() {
        // For example, sequence 7, difficulty 3 and five half-moves give "7. <difficulty label>:
        // 3, <moves label>: 3", followed by lowercase failed and solved markers when set.
        String title = this.sequenceNumber + ". " + this.settings.context.getString(R.string.term_settings_difficulty) + ": " + this.difficulty + ", " + this.settings.context.getString(R.string.term_debutes_moves) + ": " + getDebutMoveCount();
        if (this.failed) {
            title = title + " (" + this.settings.context.getString(R.string.term_composition_failed).toLowerCase() + ")";
        }
        if (this.solved) {
            title = title + " (" + this.settings.context.getString(R.string.term_composition_solved).toLowerCase() + ")";
        }
        // A starred puzzle gets the stars after any failed or solved markers.
        return this.starred ? title + ", ★☆★" : title;
    }
}
