/*
 * Edits a checkers position by hand on a board view. createView builds the view and snapshots the
 * starting position as an encoded string, refresh rebuilds board and view from that snapshot, and
 * each tap goes through onCellTapped, which picks the action from the current operation. Squares
 * are only written through put, which keeps the model and the drawn square in step; select keeps
 * selectedFrom and its highlight in step. changed reports the board to changeListener after each
 * edit, and canAdd holds each colour at MAX_PIECES.
 */
package game;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.model.PieceColor;
import app.model.Position;
import app.tables.Checker;
import app.tables.CheckersBoard;
import app.tables.Square;
import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.games.ComposeController;
import elmelio.ui.games.GameEventListener;
import uihelpers.HighlightType;

/**
 * The checkers composer: the position being composed and the tools that change it on the board
 * view. Move, Copy: tap a piece, then an empty dark square. Remove: tap a piece. Change piece: a
 * tap turns a man into a king and a king into a man of the other colour. White, White king, Black,
 * Black king: a tap puts that piece on the square, or takes it off when it is already there.
 */
public class CheckersComposeController extends ComposeController implements GameEventListener {
    /** A side starts with 12 pieces; the composer allows no more. */
    public static final int MAX_PIECES = 12;

    /**
     * Null until createView makes an empty board, unless one was set beforehand; refresh replaces
     * it.
     */
    public CheckersBoard board;
    public RCheckersBoardView boardView;
    /** The position the composer opened with, for refresh. */
    public String startData;

    @Override
    public View createView(Activity activity) {
        if (board == null) {
            board = new CheckersBoard();
        }
        // Taken once the board exists, so refresh returns to the position shown when the view was
        // made, not to an empty board.
        startData = board.encode();
        selectedFrom = null;
        boardView = new RCheckersBoardView(activity);
        boardView.cellListener = this;
        try {
            boardView.setBoard(board);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reports the opening position too, so the listener has a board before the first tap.
        changed();
        return boardView;
    }

    @Override
    public void refresh() {
        try {
            // Decoding the snapshot gives a fresh board; the selection is dropped because it
            // pointed into the old one, and the view is cleared before the new board is set on it.
            board = new CheckersBoard(startData);
            selectedFrom = null;
            boardView.clearBoard();
            boardView.setBoard(board);
        } catch (Exception e) {
            e.printStackTrace();
        }
        changed();
    }

    @Override
    public String describe() {
        // Empty text before a board or a game is attached, since the counts and the string
        // resource need both.
        if (board == null || game == null) {
            return "";
        }
        return game.context.getString(R.string.term_compose_pieces,
                countPieces(PieceColor.WHITE), countKings(PieceColor.WHITE),
                countPieces(PieceColor.BLACK), countKings(PieceColor.BLACK));
    }

    /** Shows the line about the position as a toast. */
    public void message() {
        if (boardView != null) {
            Toast.makeText(boardView.getContext(), describe(), Toast.LENGTH_LONG).show();
        }
    }

    public int countPieces(PieceColor color) {
        return board.piecesOf(color).size();
    }

    public int countKings(PieceColor color) {
        int kings = 0;
        // piecesOf's elements are cast to Square and each square's checker is tested for king.
        for (Object square : board.piecesOf(color)) {
            if (((Square) square).checker.king) {
                kings++;
            }
        }
        return kings;
    }

    @Override
    public void onCellTapped(int x, int y) {
        // Taps outside the board's width and height are ignored, as are squares that are not
        // playable.
        if (board == null || x < 0 || y < 0 || x >= board.width || y >= board.height) {
            return;
        }
        Square square = board.getSquare(x, y);
        if (!square.playable) {
            return;
        }
        Position position = square.position;
        switch (operation) {
            case Move:
            case Copy:
                // With nothing selected, or with a piece on the tapped square, the tap only
                // changes the selection: an empty square or the selected piece clears it, and any
                // other piece becomes the new source.
                if (selectedFrom == null || square.checker != null) {
                    // (Re)selects a piece; a tap on the selected piece drops the selection.
                    select(square.checker == null || position.sameAs(selectedFrom) ? null : position);
                    return;
                }
                // Here a source is selected and the target is an empty playable square.
                Checker moving = board.squareOf(selectedFrom).checker;
                // A copy adds a new piece of the same colour and rank, so it counts against that
                // colour's limit; a move keeps the count, so it needs no check.
                if (operation == Operation.Copy) {
                    if (!canAdd(moving.color)) {
                        return;
                    }
                    put(position, new Checker(moving.color, moving.king));
                } else {
                    // The source is cleared before the piece is put down, and each square is
                    // redrawn in turn.
                    put(selectedFrom, null);
                    put(position, moving);
                }
                // The selection is dropped after each placement, so the next tap starts a new
                // pick.
                select(null);
                break;
            case Remove:
                if (square.checker == null) {
                    return;
                }
                put(position, null);
                break;
            case ChangeFigure:
                Checker checker = square.checker;
                if (checker == null) {
                    return;
                }
                // A man becomes a king of its own colour with no change in count. A king becomes a
                // man of the opposite colour, so that colour must have room: a white king stays as
                // it is while black already has 12 pieces.
                if (!checker.king) {
                    put(position, new Checker(checker.color, true));
                } else {
                    PieceColor other = checker.color.opposite();
                    if (!canAdd(other)) {
                        return;
                    }
                    put(position, new Checker(other, false));
                }
                break;
            default:
                // The tool's colour and rank come from the operation: White and WhiteKing give
                // white, and WhiteKing and BlackKing give a king.
                PieceColor color = operation == Operation.White || operation == Operation.WhiteKing
                        ? PieceColor.WHITE : PieceColor.BLACK;
                boolean king = operation == Operation.WhiteKing || operation == Operation.BlackKing;
                Checker current = square.checker;
                // The same piece already on the square is taken off, so the tool works as a
                // toggle.
                if (current != null && current.color == color && current.king == king) {
                    put(position, null);
                } else {
                    // Only an empty square or one holding the other colour raises the tool
                    // colour's count; swapping a man for a king of the same colour does not, so
                    // that case is not checked.
                    if ((current == null || current.color != color) && !canAdd(color)) {
                        return;
                    }
                    put(position, new Checker(color, king));
                }
                break;
        }
        // Reached only after an edit; the early returns above skip the report.
        changed();
    }

    /** False, after telling the listener, when the colour already has all its pieces. */
    public boolean canAdd(PieceColor color) {
        // With 11 white pieces a new one is allowed, making 12; at 12 the next is refused and
        // tooManyPiecesListener is told.
        if (countPieces(color) < MAX_PIECES) {
            return true;
        }
        if (tooManyPiecesListener != null) {
            tooManyPiecesListener.onComplete();
        }
        return false;
    }

    /**
     * The model changes first, then the square is redrawn when a view exists.
     */
    public void put(Position position, Checker checker) {
        Square square = board.squareOf(position);
        square.checker = checker;
        if (boardView != null) {
            boardView.redrawSquare(square);
        }
    }

    public void select(Position position) {
        selectedFrom = position;
        if (boardView != null) {
            // Highlights are cleared before the new one is drawn, so at most one square shows as
            // selected.
            boardView.clearHighlights();
            if (position != null) {
                boardView.highlight(position, HighlightType.Selected);
            }
        }
    }

    public void changed() {
        if (changeListener != null) {
            changeListener.onResult(board);
        }
    }
}
