/*
 * Plays one checkers move for a player slot each time run() is called. makeMove first continues
 * any line stored in currentLine. Otherwise, when there are several legal lines, it asks
 * pickBestRoot for a book or random choice and falls back to searchMove. searchMove first tries
 * endgame lookups, then routes by level to an alpha-beta searcher or to one of two engines. Those
 * engines sit in static fields shared by all instances and are used under SearchBase.lock. Each
 * call plays only the first move of the chosen line and keeps the rest for later calls.
 */
package app.ai;

import android.util.Log;

import androidx.emoji2.text.EndgameProbe;

import app.board.menu.GameBoardHandler;
import app.bridge.GameCallbacks;
import app.tables.PlayerSlot;
import app.tables.AlphaBetaSearcher;
import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.ListSearcher;
import app.tables.Move;
import app.tables.MovePath;
import app.tables.Searcher;

import clock.AppClock;

import velreza.GameEngine;
import velreza.PositionEvaluator;

import app.model.PieceColor;
import game.SearchBase;

import heuristics.FallbackHeuristic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import strategy.MoveStrategies;

import common.RandomHolder;
import common.TimeSpan;

/**
 * Plays one move per run(); level chooses between strategy books, the alpha-beta
 * searchers and two shared engines.
 */
public final class AiPlayer extends SearchBase implements Runnable {

    /**
     * Remaining moves of the line being played. makeMove removes the first move before playing it,
     * so a multi-step line is spread over several calls.
     */
    public MovePath currentLine = new MovePath();
    public Searcher searcher;
    public PlayerSlot slot;
    /**
     * Created on first use by levels 12 and up and kept static, so every AiPlayer reuses one
     * instance. Its board is reloaded with sendBoardString before each search.
     */
    public static GameCallbacks mainEngine;
    /**
     * Shared the same way, but only by level 11; it is built lazily with a GameEngine as its
     * board.
     */
    public static GameBoardHandler legacyEngine;

    public AiPlayer(int level){
        this.level = level;
        ListSearcher lookUpSearcher = new ListSearcher();
        lookUpSearcher.aiPlayer = this;
        searcher = lookUpSearcher;
        // Levels 1 to 9 search with a HeuristicEvaluator; only level 10 uses
        // fallbackSearcher.
        searcher = new AlphaBetaSearcher(this, new HeuristicEvaluator());
        // Only the depth-10 branch of searchMove uses this searcher.
        fallbackSearcher = new AlphaBetaSearcher(this, new FallbackHeuristic());
    }

    public final AlphaBetaSearcher fallbackSearcher;
    /**
     * Holds one TimeSpan per move that needed a choice, built from the millisecond difference
     * between just before pickBestRoot and the moment a root was found.
     */
    public final ArrayList timings = new ArrayList();

    /**
     * Returns null when the caller must search instead. Levels 0-5 only answer in the opening,
     * levels 6-10 use the basic book, and 11 and up use a colour book; negative level always gives
     * null.
     */
    public static MovePath pickBestRoot(int level, Game history, List<MovePath> legalLines, PieceColor myType) {

        if (level >= 0 && level <= 5 && MoveStrategies.basicStrategy.isOpening(history)) {
            // A random pick happens only while history.moves has fewer than two entries and there
            // are at least two lines to choose from.
            if (history.moves.size() >= 2 || legalLines == null || legalLines.size() <= 1) {
                return null;
            }
            // nextInt is bounded by the list size, so with 7 lines each index from 0 to 6 can come
            // out.
            return legalLines.get(RandomHolder.random.nextInt(legalLines.size()));
        }

        if (level >= 6 && level <= 10) {
            return MoveStrategies.basicStrategy.select(history, legalLines, 10);
        }

        if (level >= 11) {
            MovePath root = null;
            if (myType == PieceColor.WHITE) {
                root = MoveStrategies.whiteStrategy.select(history, legalLines, 15);
            } else {
                root = MoveStrategies.blackStrategy.select(history, legalLines, 15);
            }
            // If the colour book has no answer, the basic book is tried with a larger third
            // argument, and its result, possibly null, is returned as is.
            if (root == null) {
                root = MoveStrategies.basicStrategy.select(history, legalLines, 18);
            }
            return root;
        }
        // Levels 0 to 5 outside the opening end here, so level 3 in the middlegame always falls
        // through to searchMove.
        return null;
    }

    public final MovePath searchMove(final CheckersBoard board, final int depth) throws Exception {
        // The static engines and the probe are shared between instances, so only searches holding
        // this lock are kept from using them at the same time.
        synchronized (SearchBase.lock) {
            final int whiteKings = board.whiteKings;
            final int whiteMen = board.whiteMen;
            final int blackKings = board.blackKings;
            final int blackMen = board.blackMen;
            final int pieces = whiteKings + whiteMen + blackKings + blackMen;
            final int kings = whiteKings + blackKings;
            MovePath bestMove = null;
            List<MovePath> proposedMoves = null;

            if (EndgameProbe.instance == null) {
                EndgameProbe.instance = new EndgameProbe();
            }
            // no men left and at most four kings: try the endgame lookup first
            if (kings <= 4 && whiteMen + blackMen == 0) {
                if (EndgameProbe.instance == null) {
                    EndgameProbe.instance = new EndgameProbe();
                }
                bestMove = EndgameProbe.instance.bestKingLine(this.slot.game.legalLines, this.slot.game.moveFinder, this.slot.game.currentSide == PieceColor.WHITE);
                if (bestMove != null) {
                    return bestMove;
                }
            }
            // Probes again for small material: at most four pieces of any kind, or kingless 2-v-3,
            // 3-v-2 or 3-v-3 men. A single best line is played at once, and an empty result
            // becomes null to mean no advice. Only the last branch (depth 14 and up) reads
            // proposedMoves.
            if (kings + blackMen + whiteMen <= 4
                    || (kings == 0 && blackMen == 2 && whiteMen == 3)
                    || (kings == 0 && blackMen == 3 && whiteMen == 2)
                    || (kings == 0 && blackMen == 3 && whiteMen == 3)) {
                proposedMoves = EndgameProbe.bestLines(this.slot.game.legalLines, this.slot.game.moveFinder, this.slot.game.currentSide == PieceColor.WHITE);
                if (proposedMoves.size() == 1) {
                    return proposedMoves.get(0);
                }
                if (proposedMoves.size() == 0) {
                    proposedMoves = null;
                }
            }

            // depth is the player's level, so the level picks both the engine and the real search
            // depth.
            if (depth >= 1 && depth <= 7) {
                ((AlphaBetaSearcher) this.searcher).forcedMoveLimit = 0;
                bestMove = this.searcher.search(depth);
            } else if (depth == 8) {
                ((AlphaBetaSearcher) this.searcher).forcedMoveLimit = 0;
                // With three or more kings the search is capped at 7; otherwise it stays at 8.
                bestMove = this.searcher.search((kings > 2) ? 7 : depth);
            } else if (depth == 9) {
                // The forced-move limit becomes 1 only at 19 or fewer pieces.
                if (pieces > 19) {
                    ((AlphaBetaSearcher) this.searcher).forcedMoveLimit = 0;
                } else {
                    ((AlphaBetaSearcher) this.searcher).forcedMoveLimit = 1;
                }
                // Searches one ply less than depth 8 would: 6 plies with three or more kings,
                // otherwise 8.
                bestMove = this.searcher.search((((kings > 2) ? 7 : depth) - 1));
            } else if (depth == 10) {
                if (pieces > 19) {
                    this.fallbackSearcher.forcedMoveLimit = 0;
                } else {
                    this.fallbackSearcher.forcedMoveLimit = 1;
                }
                // The depth falls as kings appear: no kings gives 9, one or two give 8, three or
                // more give 7.
                bestMove = this.fallbackSearcher.search((kings > 2) ? 7 : ((kings > 0) ? 8 : 9));
            } else if (depth == 11) {
                // Three or more kings keep 8, exactly two give 10, and zero or one give 11.
                int maxDepth = 8;
                if (kings < 3) {
                    if (kings >= 2) {
                        maxDepth = 10;
                    } else {
                        maxDepth = 11;
                    }
                }
                final List<MovePath> candidates = this.slot.game.legalLines;
                if (AiPlayer.legacyEngine == null) {
                    GameBoardHandler handler = new GameBoardHandler();
                    handler.gameBoard = new GameEngine();
                    AiPlayer.legacyEngine = handler;
                }
                // The board is sent with this slot's side, and the legal lines are passed as the
                // candidates to match against.
                AiPlayer.legacyEngine.exportBoard(board, this.slot.side == PieceColor.WHITE);
                bestMove = AiPlayer.legacyEngine.findMatchingMove(maxDepth, candidates);
            } else if (depth == 12) {
                // Follows the level-11 pattern, but with limits of 8, 9 and 10 and the shared
                // mainEngine.
                int maxDepth = 8;
                if (kings < 3) {
                    if (kings >= 2) {
                        maxDepth = 9;
                    } else {
                        maxDepth = 10;
                    }
                }
                final List<MovePath> candidates = this.slot.game.legalLines;
                if (AiPlayer.mainEngine == null) {
                    AiPlayer.mainEngine = new GameCallbacks();
                }
                ((PositionEvaluator) AiPlayer.mainEngine.delegate).GIVE_TIME_LIMIT = true;
                // GIVE_TIME_LIMIT is set just before this on the delegate, which must be a
                // PositionEvaluator; otherwise the cast throws and run() logs the error.
                AiPlayer.mainEngine.sendBoardString(board, this.slot.side == PieceColor.WHITE);
                bestMove = AiPlayer.mainEngine.findMatchingPair(maxDepth, candidates);
            } else if (depth == 13) {
                // Differs from level 12 only in using 11 plies when there are fewer than two
                // kings.
                int maxDepth = 8;
                if (kings < 3) {
                    if (kings >= 2) {
                        maxDepth = 9;
                    } else {
                        maxDepth = 11;
                    }
                }
                final List<MovePath> candidates = this.slot.game.legalLines;
                if (AiPlayer.mainEngine == null) {
                    AiPlayer.mainEngine = new GameCallbacks();
                }
                ((PositionEvaluator) AiPlayer.mainEngine.delegate).GIVE_TIME_LIMIT = true;
                AiPlayer.mainEngine.sendBoardString(board, this.slot.side == PieceColor.WHITE);
                bestMove = AiPlayer.mainEngine.findMatchingPair(maxDepth, candidates);
            } else {
                // Level 14 and above uses 12 plies when there are fewer than two kings.
                int maxDepth = 8;
                if (kings < 3) {
                    if (kings >= 2) {
                        maxDepth = 9;
                    } else {
                        maxDepth = 12;
                    }
                }
                // When the small-material probe left several lines, the engine only chooses among
                // them; otherwise it chooses among all legal lines.
                final List<MovePath> candidates = (proposedMoves != null) ? proposedMoves : this.slot.game.legalLines;
                if (AiPlayer.mainEngine == null) {
                    AiPlayer.mainEngine = new GameCallbacks();
                }
                ((PositionEvaluator) AiPlayer.mainEngine.delegate).GIVE_TIME_LIMIT = true;
                AiPlayer.mainEngine.sendBoardString(board, this.slot.side == PieceColor.WHITE);
                bestMove = AiPlayer.mainEngine.findMatchingPair(maxDepth, candidates);
                // If the engine finds no match, the first probe line is played instead of
                // returning null.
                if (bestMove == null && proposedMoves != null && proposedMoves.size() > 0) {
                    bestMove = proposedMoves.get(0);
                }
            }

            // May be null when the searcher or engine finds nothing; makeMove then throws.
            return bestMove;
        }
    }

    public final void makeMove() throws Exception {
        // The level doubles as the depth code for pickBestRoot and searchMove.
        int depth = this.level;

        this.moveStart = AppClock.snapshot();
        try {
            // Waits one second before moving. An interrupt is only printed, and the move goes
            // ahead.
            Thread.sleep(1000L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A set enabled flag drops the stored line and clears itself, so the next move comes from
        // fresh legal lines.
        if (this.slot.enabled) {
            this.slot.enabled = false;
            this.currentLine = new MovePath();
        }
        // slot.enabled is always false by here, so only the stored line's length decides.
        if (this.currentLine.moves.size() > 0 && !this.slot.enabled) {
            // Continues the stored line by taking its next move and removing it, so the following
            // call plays the one after.
            Move move = this.currentLine.moves.get(0);
            this.currentLine.moves.remove(0);
            this.applyPending();
            this.slot.game.makeMove(move.from, move.to);
            return;
        }
        final List<MovePath> legalLines = this.slot.game.legalLines;
        if (legalLines.size() > 0) {
            // With a single legal line there is nothing to choose, so its first move is played and
            // its rest kept, with no book or search.
            Move move = legalLines.get(0).moves.get(0);
            this.currentLine = new MovePath(legalLines.get(0));
            this.currentLine.moves.remove(0);
            if (legalLines.size() > 1) {
                final AppClock start2 = AppClock.snapshot();
                // Checked only when a choice is needed, so level 0 still plays a forced single
                // line but throws when there are two or more.
                if (depth < 1) {
                    throw new Exception("Depth cannot be less then 1");
                }
                MovePath bestRoot = pickBestRoot(depth, this.slot.game.history, legalLines, this.slot.side);
                if (bestRoot == null) {
                    bestRoot = this.searchMove(this.slot.game.board, depth);
                }
                if (bestRoot == null) {
                    throw new Exception("Best root cannot be null.");
                }
                final AppClock end = AppClock.snapshot();
                // Date.getTime values are milliseconds, so 1500 ms between the snapshots gives
                // TimeSpan(1500).
                final TimeSpan timeSpan = new TimeSpan(((Date) end.time).getTime() - ((Date) start2.time).getTime());
                timings.add(timeSpan);
                // Replaces the default first line with the chosen one; its remainder is stored in
                // currentLine on the next line.
                move = bestRoot.moves.get(0);
                (this.currentLine = new MovePath(bestRoot)).moves.remove(0);
                if (move == null) {
                    throw new Exception("null");
                }
            }
            this.applyPending();
            this.slot.game.makeMove(move.from, move.to);
        }
    }

    @Override
    public final void run() {
        try {
            this.makeMove();
        }
        catch (Exception e) {
            e.printStackTrace();
            // Exceptions from makeMove end here. For the depth and null-root checks this means no
            // move is made on this run.
            Log.e("AI", "Error on making move", e);
        }
    }
}
