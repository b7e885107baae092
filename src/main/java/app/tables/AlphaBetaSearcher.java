package app.tables;

import app.ai.AiPlayer;
import app.ai.MoveGenerator;
import app.model.PieceColor;
import common.Stopwatch;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Minimax with alpha-beta pruning over whole move chains. TreeNode.depth is compared as the score,
 * and left/right carry the chosen path.
 */
public final class AlphaBetaSearcher implements Searcher {
    public int depth = 1;
    public final AiPlayer board;
    public final Evaluator evaluator;
    public PieceColor color;
    public MoveGenerator game;

    public AlphaBetaSearcher(AiPlayer board, Evaluator evaluator) {
        this.board = board;
        this.evaluator = evaluator;
    }

    @Override
    public MovePath search(int maxDepth) throws Exception {
        if (maxDepth <= 0) {
            throw new Exception("Depth should be > 0");
        }
        PlayerSlot slot = board.state;
        color = slot.side;
        game = slot.game.moveFinder;
        ArrayList moves = game.listMoves(null, color);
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
                game.makeChain(move);
                // Ply 1, with the best score so far as alpha and no upper bound.
                int baseEval = evaluator.evaluate((Board) game.board, color, 1,
                    best.depth, Integer.MAX_VALUE);
                int childDepth = maxDepth - 1;
                if (childDepth <= 0) {
                    result = new TreeNode(null, move, baseEval);
                } else {
                    result = alphaBeta(new TreeNode(new TreeNode(), move, baseEval),
                        childDepth, color.opposite(), best, enemyBest, 1);
                }
                game.undoChain(move);
                // A result replaces best only if it carries a path and scores strictly higher, so
                // ties keep the earlier move.
                if ((result.left != null || result.right != null) && best.depth < result.depth) {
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
     * are nodes whose depth is the bound.
     */
    public TreeNode alphaBeta(TreeNode iter, int maxDepth, PieceColor player,
                               TreeNode alpha, TreeNode beta, int seq) throws Exception {
        ArrayList moves = game.listMoves(null, player);
        int moveCount = moves.size();
        // When there are more moves than the depth field (1 by default), the remaining depth drops
        // by one more, so wide positions are searched shallower.
        if (moveCount > depth) {
            maxDepth--;
        }
        PieceColor me = color;
        if (player != me) {
            if (moveCount == 0) {
                // The opponent has no move, so the score is near the maximum for us. It shrinks
                // with seq, so quicker wins rank higher: seq 1 gives 2147483645.
                return new TreeNode(iter, null, 2147483646 - seq);
            }
            Iterator iterator = moves.iterator();
            while (iterator.hasNext()) {
                MovePath move = (MovePath) iterator.next();
                game.makeChain(move);
                TreeNode nextNode;
                if (maxDepth <= 0) {
                    nextNode = new TreeNode(iter, move,
                        evaluator.evaluate((Board) game.board, me, seq + 1,
                            alpha.depth, beta.depth));
                } else {
                    nextNode = alphaBeta(new TreeNode(iter, move, 0), maxDepth, player.opposite(),
                        alpha, beta, seq + 1);
                }
                game.undoChain(move);
                // Keeps the lowest reply score as the new beta.
                if (beta.depth > nextNode.depth) {
                    beta = nextNode;
                }
                // Alpha-beta cutoff
                if (alpha.depth >= beta.depth) {
                    return alpha;
                }
            }
            return beta;
        }
        if (moveCount == 0) {
            // Our side has no move, so the score is near the minimum. It rises with seq, so later
            // losses rank higher: seq 1 gives -2147483646.
            return new TreeNode(iter, null, seq - Integer.MAX_VALUE);
        }
        Iterator iterator = moves.iterator();
        while (iterator.hasNext()) {
            MovePath move = (MovePath) iterator.next();
            game.makeChain(move);
            TreeNode nextNode;
            if (maxDepth <= 0) {
                nextNode = new TreeNode(iter, move,
                    evaluator.evaluate((Board) game.board, me, seq + 1,
                        alpha.depth, beta.depth));
            } else {
                nextNode = alphaBeta(new TreeNode(iter, move, 0), maxDepth, player.opposite(),
                    alpha, beta, seq + 1);
            }
            game.undoChain(move);
            // Keeps the highest score as the new alpha.
            if (alpha.depth < nextNode.depth) {
                alpha = nextNode;
            }
            // Alpha-beta cutoff
            if (alpha.depth >= beta.depth) {
                return beta;
            }
        }
        return alpha;
    }
}
