/*
 * Static predicates take a Board and a BoardTally and say whether a draw rule applies, and a
 * new-game ad hook sits beside them. fiveMoveRule and fifteenMoveRule share the lone-king test and
 * differ only in the main-road check, so at most one of them is true for a board.
 */
package com.google.android.gms.common.internal;

import app.model.PieceColor;
import app.tables.Board;
import app.tables.PieceTally;
import app.tables.Square;

import analysis.BoardTally;

import java.util.ArrayList;

import app.ads.AdsManager;
import common.DialogCallback;

/**
 * Draw-rule predicates of the game: the 5-move rule, the 15-move rule and the 3-move rule.
 * The game counts the moves down once a rule applies.
 */
public final class DrawRules {

    /** Ads are set up (the main screen sets it for a locked app). */
    public static boolean adsSetUp;

    /** Seconds that must pass before the new-game interstitial, since start and since the last one. */
    static final long INTERSTITIAL_DELAY = 60L;

    /**
     * New game: shows the interstitial when ads are set up; the callback runs after it, or at once.
     */
    public static void showNewGameAd(DialogCallback callback) {
        AdsManager ads = AdsManager.getInstance();
        // Without ads set up or interstitials enabled, the callback runs at once with null.
        if (adsSetUp && ads.interstitialEnabled) {
            ads.showInterstitial(INTERSTITIAL_DELAY, callback);
        } else {
            callback.onResult(null);
        }
    }

    /**
     * 5-move rule: three or more kings against a lone king that holds the main road.
     */
    public static boolean fiveMoveRule(Board board, BoardTally tally) {
        // Black is tested first, but only one side can be a lone king facing three kings, so the
        // order never changes the result.
        if (isLoneKing(tally.black) && tally.white.queens >= 3) {
            return onMainRoad(board, PieceColor.BLACK);
        }
        if (isLoneKing(tally.white) && tally.black.queens >= 3) {
            return onMainRoad(board, PieceColor.WHITE);
        }
        return false;
    }

    /**
     * 15-move rule: three or more kings against a lone king that does not hold the main road.
     */
    public static boolean fifteenMoveRule(Board board, BoardTally tally) {
        return (isLoneKing(tally.black) && tally.white.queens >= 3
                || isLoneKing(tally.white) && tally.black.queens >= 3) && !fiveMoveRule(board, tally);
    }

    /**
     * 3-move rule: both sides have a king and there are no more than three pieces.
     */
    public static boolean threeMoveRule(BoardTally tally) {
        // Example: a white king and a man against a black king makes 3 pieces, so the rule
        // applies. One more man makes 4, and it does not.
        return tally.white.queens > 0 && tally.black.queens > 0
                && tally.white.checkers + tally.black.checkers <= 3;
    }

    /**
     * True on the main road a1-h8 (x is the file, y the row from the top).
     */
    public static boolean isOnMainRoad(int x, int y) {
        // With y counted from the top, a1 is (0,7) and h8 is (7,0), and both sum to 7.
        return x + y == 7;
    }

    static boolean isLoneKing(PieceTally tally) {
        // checkers counts every piece, kings included, so this means exactly one piece and that
        // piece is a king.
        return tally.checkers == 1 && tally.queens == 1;
    }

    static boolean onMainRoad(Board board, PieceColor color) {
        ArrayList squares = board.piecesOf(color);
        // Index 0 is the lone king, because this is called only for a side with a single piece.
        Square square = (Square) squares.get(0);
        return isOnMainRoad(square.position.x, square.position.y);
    }
}
