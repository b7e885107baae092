/*
 * Takes the AI player's side and move generator from its slot and lists that side's move chains;
 * depth below 1 throws, and with no chains it returns the path fields of a fresh TreeNode.
 */
package app.tables;

import app.ai.AiPlayer;
import app.ai.MoveGenerator;
import app.model.PieceColor;
import common.Stopwatch;
import java.util.ArrayList;
import java.util.Iterator;

public final class ListSearcher implements Searcher {
    public AiPlayer aiPlayer;

    @Override
    public MovePath search(int depth) throws Exception {
        if (depth <= 0) {
            throw new Exception("Depth should be > 0");
        }
        PlayerSlot slot = aiPlayer.slot;
        PieceColor side = slot.side;
        MoveGenerator generator = slot.game.moveFinder;
        ArrayList sequences = generator.listMoves(null, side);
        TreeNode value;
        if (sequences.size() == 0) {
            value = new TreeNode();
        } else {
            sequences.size();
            new Stopwatch().start();
            value = new TreeNode(Integer.MIN_VALUE);
            Iterator iter = sequences.iterator();
            // With at least one chain it applies the first with makeChain and then throws a
            // RuntimeException, so only an empty move list reaches the return below.
            if (iter.hasNext()) {
                generator.makeChain((MovePath) iter.next());
                throw new RuntimeException("Obsolete, not implemented");
            }
        }
        MovePath bestMove = value.left;
        if (bestMove != null) {
            return bestMove;
        }
        return value.right;
    }
}
