package app.ai;

import java.util.List;
import java.util.Random;

import model.Debut;
import app.tables.RootMoveTree;

/**
 * This is the shared single session, created once at class initialization with an opening tree
 * rooted at null.
 */
public final class GameSession {
    public static final GameSession INSTANCE;

    public List<Debut> openings;
    public RootMoveTree root;

    static {
        GameSession session = new GameSession();
        RootMoveTree tree = new RootMoveTree(null);
        new Random();
        session.root = tree;
        INSTANCE = session;
    }
}
