/*
 * Shared state of the position composer: whether it is active, the current tool (Move at first),
 * the from and to positions of the selection, the game, and listeners for piece-limit and change
 * events. Subclasses supply the description line, the board view and the reset to the initial
 * position.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import app.model.Position;
import common.DialogCallback;

/**
 * The position composer's state (CheckersSettings.getComposeController): the chosen tool and the
 * current selection.
 */
public abstract class ComposeController {
    public enum Operation {
        Move, Copy, Remove, ChangeFigure, White, WhiteKing, Black, BlackKing
    }

    public boolean active;
    public Operation operation = Operation.Move;
    public Position selectedFrom;
    public Position selectedTo;
    public ArrayList listeners;
    public Object lastMove;
    public Object hint;
    public BoardGame game;

    public boolean bookmarked;
    /** Told when a tool would put more pieces of one colour on the board than a side has. */
    public CompletionListener tooManyPiecesListener;
    /** Told after every change of the position. */
    public DialogCallback changeListener;

    /** A line about the position being composed. */
    public abstract String describe();

    /** The board view the tools work on. */
    public abstract View createView(Activity activity);

    /** Starts over from the initial position. */
    public abstract void refresh();
}
