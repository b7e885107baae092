package app.tables;

import app.ai.AiPlayer;
import app.ai.MoveGenerator;
import app.model.PieceColor;
import common.Stopwatch;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Minimax with alpha-beta pruning over whole move chains. TreeNode.score holds the score,
 * and left/right carry the chosen path.
 */
public final class AlphaBetaSearcher implements Searcher {
    public int forcedMoveLimit = 1;
    public final AiPlayer aiPlayer;
    public final Evaluator evaluator;
    public PieceColor color;
    public MoveGenerator generator;

    public AlphaBetaSearcher(AiPlayer aiPlayer, Evaluator evaluator) {
        this.aiPlayer = aiPlayer;
        this.evaluator = evaluator;
    }

    @Override
    public MovePath search(int maxDepth) throws Exception {
        if (maxDepth <= 0) {
            throw new Exception("Depth should be > 0");
        }
        PlayerSlot slot = aiPlayer.slot;
        color = slot.side;
        generator = slot.game.moveFinder;
        ArrayList moves = generator.listMoves(null, color);
        TreeNode best;
        if (moves.size() == 0) {
            best = new TreeNode();
        } else {
            int totalMoves = moves.size();
            Stopwatch timer = new Stopwatch();
            timer.start();
            int seq = 0;
            best = new TreeNode(Integer.MIN_VALUE);
            TreeNode enemyBest = new TreeNode(Integer.MAX_VALUE);
            Iterator iter = moves.iterator();
            while (iter.hasNext()) {
                MovePath move;
                TreeNode result;
                move = (MovePath) iter.next();
                // Each chain is applied to the shared generator board and undone below. If
                // makeChain and undoChain are not paired, later candidates see a wrong position.
                generator.makeChain(move);
                // Ply 1, with the best score so far as alpha and no upper bound.
                int baseEval = evaluator.evaluate(generator.board, color, 1,
                    best.score, Integer.MAX_VALUE);
                int childDepth = maxDepth - 1;
                if (childDepth <= 0) {
                    result = new TreeNode(null, move, baseEval);
                } else {
                    result = alphaBeta(new TreeNode(new TreeNode(), move, baseEval),
                        childDepth, color.opposite(), best, enemyBest, 1);
                }
                generator.undoChain(move);
                // A result replaces best only if it carries a path and scores strictly higher, so
                // ties keep the earlier move.
                if ((result.left != null || result.right != null) && best.score < result.score) {
                    best = result;
                }
                // shrink the depth when the time budget is running out
                if (totalMoves >= 3 && maxDepth > 3) {
                    seq++;
                    int limit = totalMoves / 3;
                    // The stopwatch is stopped so elapsed can be read. It is then resumed with its
                    // original start time, so timing keeps running from the start of the search.
                    timer.stop();
                    if (seq == limit && (int) timer.elapsed().millis > 3333) {
                        maxDepth--;
                    } else if ((seq == limit * 2 && (int) timer.elapsed().millis > 6666)
                            || seq > limit * 2 && (int) timer.elapsed().millis > 10000) {
                        maxDepth--;
                    }
                    if (timer.stopped) {
                        timer.resume(timer.startTime.millis);
                        timer.stopped = false;
                    }
                }
            }
        }
        // The left path is preferred; the right path is the fallback.
        MovePath bestMove = best.left;
        if (bestMove != null) {
            return bestMove;
        }
        return best.right;
    }

    /**
     * Minimises when player is the opponent and maximises for the searching side. alpha and beta
     * are nodes whose score is the bound.
     */
    public TreeNode alphaBeta(TreeNode node, int maxDepth, PieceColor player,
                               TreeNode alpha, TreeNode beta, int ply) throws Exception {
        ArrayList moves = generator.listMoves(null, player);
        int moveCount = moves.size();
        // The remaining depth drops only when there are more moves than forcedMoveLimit (1 by
        // default), so a position with that few replies does not use up depth.
        if (moveCount > forcedMoveLimit) {
            maxDepth--;
        }
        PieceColor me = color;
        if (player != me) {
            if (moveCount == 0) {
                // The opponent has no move, so the score is near the maximum for us. It shrinks
                // with ply, so quicker wins rank higher: ply 1 gives 2147483645.
                return new TreeNode(node, null, 2147483646 - ply);
            }
            Iterator iterator = moves.iterator();
            while (iterator.hasNext()) {
                MovePath move = (MovePath) iterator.next();
                generator.makeChain(move);
                TreeNode nextNode;
                if (maxDepth <= 0) {
                    nextNode = new TreeNode(node, move,
                        evaluator.evaluate(generator.board, me, ply + 1,
                            alpha.score, beta.score));
                } else {
                    nextNode = alphaBeta(new TreeNode(node, move, 0), maxDepth, player.opposite(),
                        alpha, beta, ply + 1);
                }
                generator.undoChain(move);
                // Keeps the lowest reply score as the new beta.
                if (beta.score > nextNode.score) {
                    beta = nextNode;
                }
                // Alpha-beta cutoff
                if (alpha.score >= beta.score) {
                    return alpha;
                }
            }
            return beta;
        }
        if (moveCount == 0) {
            // Our side has no move, so the score is near the minimum. It rises with ply, so later
            // losses rank higher: ply 1 gives -2147483646.
            return new TreeNode(node, null, ply - Integer.MAX_VALUE);
        }
        Iterator iterator = moves.iterator();
        while (iterator.hasNext()) {
            MovePath move = (MovePath) iterator.next();
            generator.makeChain(move);
            TreeNode nextNode;
            if (maxDepth <= 0) {
                nextNode = new TreeNode(node, move,
                    evaluator.evaluate(generator.board, me, ply + 1,
                        alpha.score, beta.score));
            } else {
                nextNode = alphaBeta(new TreeNode(node, move, 0), maxDepth, player.opposite(),
                    alpha, beta, ply + 1);
            }
            generator.undoChain(move);
            // Keeps the highest score as the new alpha.
            if (alpha.score < nextNode.score) {
                alpha = nextNode;
            }
            // Alpha-beta cutoff
            if (alpha.score >= beta.score) {
                return beta;
            }
        }
        return alpha;
    }
}
