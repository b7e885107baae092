/*
 * Builds and searches a tree of named openings keyed by runs. runs turns a step list into run
 * keys. add threads those keys down from the roots and creates missing nodes, and find follows
 * them back to a node. fromOpenings passes every named opening through runs and add once.
 */
package openings;

import java.util.ArrayList;
import java.util.List;

import app.ai.MoveBuilder;
import app.model.PieceColor;
import app.tables.CheckersBoard;
import app.tables.Move;
import bc.MoveParser;
import model.Debut;

/**
 * The named openings (app.ai.OpeningBook.openings) as a tree of runs, as AdUtils.firstMoves
 * writes a game: one key per run of same-coloured steps, its first start square and last end
 * square.
 */
public final class OpeningTree {
    public final ArrayList<OpeningNode> roots = new ArrayList<OpeningNode>();

    /**
     * The node reached by following runs from the roots, or null when the runs leave the tree.
     */
    public final OpeningNode find(List runs) {
        // Each run must match a child of the current level. An empty run list returns null,
        // because no node is reached.
        List<OpeningNode> level = roots;
        OpeningNode node = null;
        for (Object run : runs) {
            node = null;
            for (OpeningNode child : level) {
                if (child.key.equals(run)) {
                    node = child;
                }
            }
            if (node == null) {
                return null;
            }
            level = node.children;
        }
        return node;
    }

    /**
     * Adds an opening; a node takes the name of the first opening through it, and the name of an
     * opening that ends on it.
     */
    public final void add(List<String> runs, String name) {
        List<OpeningNode> level = roots;
        for (int i = 0; i < runs.size(); i++) {
            OpeningNode node = null;
            for (OpeningNode child : level) {
                if (child.key.equals(runs.get(i))) {
                    node = child;
                }
            }
            if (node == null) {
                // A new node takes the name of the opening being added. Example: adding c3d4,f6g5
                // as A and then c3d4 as B leaves c3d4 named B and f6g5 named A.
                node = new OpeningNode(runs.get(i), name);
                level.add(node);
            } else if (i == runs.size() - 1) {
                node.name = name;
            }
            level = node.children;
        }
    }

    /**
     * The runs of a list of steps: consecutive steps of one colour make one run.
     */
    public static ArrayList<String> runs(List<Move> moves) {
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i < moves.size(); i++) {
            Move first = moves.get(i);
            PieceColor color = first.color;
            // The inner loop moves i to the last step of the run, and the for loop's i++ then
            // starts the next run. Example: white c3-d4, black e5-c3, black c3-e1 give c3d4 and
            // e5e1.
            while (i + 1 < moves.size() && moves.get(i + 1).color == color) {
                i++;
            }
            result.add(first.from.toString() + moves.get(i).to.toString());
        }
        return result;
    }

    /**
     * The tree of the named openings, under their English titles. An opening that fails to parse
     * is left out.
     */
    public static OpeningTree fromOpenings() {
        OpeningTree tree = new OpeningTree();
        for (String[] opening : app.ai.OpeningBook.openings) {
            try {
                Debut debut = new Debut();
                debut.name = opening[0];
                tree.add(runs(MoveParser.parse(opening[1], new MoveBuilder(new CheckersBoard()))), debut.titleEn());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tree;
    }
}
