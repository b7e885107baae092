package game;

import app.tables.CheckersBoard;
import elmelio.ui.games.ComposeController;

/** The checkers composer: the position being composed. */
public class CheckersComposeController extends ComposeController {
    public CheckersBoard board;
}
