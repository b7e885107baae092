/*
 * Adds a one-step check to the coordinate books. The three static books are built when the class
 * loads, after MoveStrategies has built its own, since a superclass is initialized first. Only the
 * common book builds the named-openings tree.
 */
package openings;

import java.util.List;

import app.model.Position;
import app.tables.Game;
import strategy.MoveStrategies;

/**
 * The books the wrong-opening check reads: one per colour and a common one, which also carries
 * the tree of named openings.
 */
public final class OpeningBook extends MoveStrategies {
    public static final OpeningBook whiteBook = new OpeningBook(MoveStrategies.whiteStrategy.lines, null);
    public static final OpeningBook blackBook = new OpeningBook(MoveStrategies.blackStrategy.lines, null);
    public static final OpeningBook commonBook = new OpeningBook(MoveStrategies.basicStrategy.lines, OpeningTree.fromOpenings());

    public final OpeningTree tree;

    public OpeningBook(List<String[]> lines, OpeningTree tree) {
        super(lines);
        this.tree = tree;
    }

    /**
     * True when the step from-to follows a line of the book, and also past limit steps or in a
     * game the books do not cover. The board is not read.
     */
    public final boolean isInBook(Position from, Position to, Game game, Object board, int limit) {
        // Example: with limit 8 and eight steps played, any step passes. Otherwise the step text,
        // such as "c3d4", must be among the continuations.
        if (!isSupported(game) || game.moves.size() >= limit) {
            return true;
        }
        return continuations(game).contains(from.toString() + to.toString());
    }
}
