/*
 * Holds a grid of figure drawings and moves them between cells with animators. applyMove and
 * placeFigures set figures directly, and moveFigure animates one move at once. animateMove runs
 * moves from pendingMoves one at a time: the animating flag blocks a second start and each end
 * callback pulls the next. Both animated paths update the grid before the animation starts and let
 * selectedPosition follow the moved checker, so onMoveFinished can rebuild its figure at the
 * destination. createFigure yields null here; subclasses supply the drawings.
 */
package ui.board;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import animation.AnimatorStarter;

import app.bridge.AnimatedBoardBase;
import bridge.CallbackAnimatorListener;

import common.DialogCallback;

import elmelio.checkers.R;
import elmelio.ui.games.CustomDraw;

import app.model.Position;

import moves.MoveCallback;

import app.tables.Board;
import app.tables.Checker;
import app.tables.Square;

import java.util.ArrayList;

/**
 * Board view that draws figures as CustomDraws and animates their moves.
 */
public class AnimatedBoardView extends AnimatedBoardBase {
    /**
     * First-in, first-out queue of moves; processNextMove always takes index 0.
     */
    public ArrayList<BoardListeners> pendingMoves;
    public MoveCallback moveListener = null;
    public AnimatorSet moveAnimator = null;
    /**
     * True from animateMove's start until its animator ends or is cancelled; processNextMove
     * starts nothing while it is set.
     */
    public volatile boolean animating = false;
    public Position selectedPosition = null;

    public AnimatedBoardView(Context context) {
        super(context);
        this.pendingMoves = new ArrayList<BoardListeners>();
    }

    public AnimatedBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        new CustomDraw(this, R.drawable.btn_cancel);
        this.pendingMoves = new ArrayList<BoardListeners>();

        initView(context);
    }

    /**
     * The grid is square: with 8 cells, a col or row of -1 or 8 throws. The old figure is removed
     * first, so a square with a null checker ends up empty. getFigures is indexed [row][col],
     * while removeFigure and addFigure take col then row.
     */
    public final void applyMove(Square square) throws Exception {

        // check position correctness
        Position position = square.position;
        int col = position.col, row = position.row;
        if (col < 0 || col >= getCellCount() || row < 0 || row >= getCellCount()) {
            throw new Exception("Invalid positions.");
        }

        if (getFigures()[row][col] != null) {
            removeFigure(position.col, position.row, false);
        }

        // create new figure
        Checker checker = square.checker;
        if (checker != null) {
            CustomDraw checkerView = createFigure(checker);
            addFigure(checkerView, position.col, position.row, false);
        }
    }

    public CustomDraw createFigure(Checker checker) {
        return null;
    }

    @Override
    public CustomDraw createChecker(Checker checker) {
        return createFigure(checker);
    }

    /**
     * Places the figures at the corresponding positions on the board.
     */
    public final void placeFigures(Board board) throws Exception {
        // Animator.cancel() also fires onAnimationEnd, so the cancelled move's end callback still
        // runs; the queued moves are dropped first, as they belong to the replaced board.
        if (moveAnimator != null && moveAnimator.isRunning()) {
            pendingMoves.clear();
            moveAnimator.cancel();
            moveAnimator = null;
        }

        // Place figures on the board
        for (int row = 0; row < board.height; ++row) {
            for (int col = 0; col < board.width; ++col) {
                Checker checker = board.squares[row][col].checker;
                if (checker != null) {
                    final CustomDraw checkerView = createFigure(checker);
                    addFigure(checkerView, col, row, true);
                }
            }
        }
        invalidate();
    }

    /**
     * A non-null checker makes the destination the tracked position; otherwise the tracking
     * follows only if the move starts there. This path does not consult pendingMoves or animating.
     */
    public final void moveFigure(Position from, Position to, Checker checker) {
        if (checker != null) {
            selectedPosition = to;
        }
        if (selectedPosition != null && from.sameAs(selectedPosition)) {
            selectedPosition = to;
        }
        // animation listener
        DialogCallback listener = new DialogCallback() {
            @Override
            public void onResult(Object item) {
                onMoveFinished(checker);
            }
        };

        int startCol = from.col, startRow = from.row;
        int endCol = to.col, endRow = to.row;

        // With no figure at the start cell nothing moves and onMoveFinished never runs.
        CustomDraw checkerView = getFigures()[startRow][startCol];
        if (checkerView != null) {
            // start figure animation
            final int translateX = getCellX(endCol);
            final int translateY = getCellY(endRow);

            getFigures()[endRow][endCol] = checkerView;
            getFigures()[startRow][startCol] = null;

            movingFigure = checkerView;

            AnimatorSet runner = AnimatedBoardBase.createMoveAnimator(checkerView, translateX, translateY);
            runner.addListener(new CallbackAnimatorListener(listener));

            // Start at next cycle
            post(new AnimatorStarter(runner));
        }
    }

    /**
     * Runs only with a checker and a tracked position. The move listener is told first, then the
     * figure at that cell is rebuilt from createFigure. If that throws, the cell stays null and
     * selectedPosition keeps its value.
     */
    public final void onMoveFinished(Checker checker) {
        if (checker == null || selectedPosition == null) {
            return;
        }

        CustomDraw checkerView = getFigures()[selectedPosition.row][selectedPosition.col];
        if (checkerView != null) {
            if (moveListener != null) {
                moveListener.onMove(this);
            }

            // Replace the moved figure with a newly created one
            getFigures()[selectedPosition.row][selectedPosition.col] = null;
            try {
                checkerView = createFigure(checker);
                addFigure(checkerView, selectedPosition.col, selectedPosition.row, false);
                selectedPosition = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Starts the head of the queue only when no move is animating.
     */
    public final synchronized void processNextMove() {
        if (!animating && pendingMoves.size() > 0) {
            BoardListeners nextMove = pendingMoves.get(0);
            pendingMoves.remove(0);
            animateMove(nextMove);
        }
    }

    public final synchronized void animateMove(BoardListeners listeners) {
        Checker checker = listeners.figure;
        if (checker != null) {
            selectedPosition = listeners.to;
        }
        if (selectedPosition != null && listeners.from.sameAs(selectedPosition)) {
            selectedPosition = listeners.to;
        }

        int startCol = listeners.from.col, startRow = listeners.from.row;
        int endCol = listeners.to.col, endRow = listeners.to.row;

        CustomDraw checkerView = getFigures()[startRow][startCol];
        // An empty start cell drops this move with animating still false; nothing here starts the
        // next queued move.
        if (checkerView == null) {
            return;
        }

        // Set before the animator is posted, so a concurrent processNextMove does not start a
        // second move.
        animating = true;

        // start figure animation
        final int translateX = getCellX(endCol);
        final int translateY = getCellY(endRow);

        getFigures()[endRow][endCol] = checkerView;
        getFigures()[startRow][startCol] = null;

        movingFigure = checkerView;

        // Kept so placeFigures can cancel a running move.
        moveAnimator = AnimatedBoardBase.createMoveAnimator(checkerView, translateX, translateY);
        moveAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator ignore) {
                if (listeners.startListener != null) {
                    listeners.startListener.onEvent(null);
                }
            }

            // Clears the flag before the end listener and processNextMove run, so the next queued
            // move can start.
            @Override
            public void onAnimationEnd(Animator ignore) {
                animating = false;
                if (listeners.endListener != null) {
                    listeners.endListener.onEvent(null);
                }

                processNextMove();
            }

            // Only clears the flag; onAnimationEnd follows and does the rest.
            @Override
            public void onAnimationCancel(Animator ignore) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator ignore) {
            }
        });

        // Start at next cycle
        post(new AnimatorStarter(moveAnimator));
    }
}
