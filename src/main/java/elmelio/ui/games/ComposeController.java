package elmelio.ui.games;

import java.util.ArrayList;

import app.model.Position;

/**
 * The position composer's state (CheckersSettings.getSettings): the chosen tool and the current
 * selection.
 */
public class ComposeController {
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
}
