/*
 * Ranks candidate lines for the computer using endgame databases. bestKingLine and bestLines both
 * play each line on the generator's board with makeChain and encode the result from the opponent's
 * side. They undo the line with undoChain before taking the next one. encode turns the 8x8 board
 * into the 32-byte code that both lookups take. The class also holds the shared player colour and
 * two small helpers, one for an error toast and one for an ad check.
 */
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

import app.ai.MoveGenerator;
import app.model.PieceColor;
import app.tables.Board;
import app.tables.Checker;
import app.tables.MovePath;
import app.tables.TableCache;
import tables.LibraryLoader;

/**
 * Endgame probe: answers the computer's move from the endgame tables. Each line is played on the
 * generator's board, the position is read from the opponent's side and looked up, then the line is
 * taken back.
 */
public final class EndgameProbe {
    public static EndgameProbe instance;
    /** The colour this side plays in the current two-player game (online/Bluetooth). */
    public static PieceColor playerColor;

    /** Shows an error text of the online sign-in. */
    public static void showError(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * Kings only: the line with the best result by the king databases (a win as fast as possible,
     * a loss as late as possible), or null when a position is not covered.
     */
    public final MovePath bestKingLine(List<MovePath> lines, MoveGenerator generator, boolean whiteToMove) throws Exception {
        // The position after a line is read from the side of the opponent, who moves next.
        PieceColor other = whiteToMove ? PieceColor.BLACK : PieceColor.WHITE;
        LibraryLoader library = LibraryLoader.getInstance();
        MovePath best = null;
        // Starts below any rank, so the first line is always taken; a later line must rank
        // strictly higher, so ties keep the earlier line. An empty list returns null.
        int bestRank = Integer.MIN_VALUE;
        for (MovePath line : lines) {
            generator.makeChain(line);
            byte[] position = encode(generator.board, other);
            generator.undoChain(line);
            int rank;
            // When the opponent has no man or king left, the rank is 2000, above every database
            // result.
            if (!hasPieces(position)) {
                rank = 2000;
            } else {
                int value = library.probe(position);
                if (value < 0) {
                    // One position the databases do not cover abandons the whole choice, even if
                    // earlier lines were already ranked.
                    return null;
                }
                if (value == 0) {
                    rank = 0;
                } else if (value < 128) {
                    // the opponent wins in value plies
                    rank = -1000 + value;
                } else {
                    // the opponent loses in value - 128 plies
                    rank = 1000 - (value - 128);
                }
            }
            // For example, an opponent win in 5 plies ranks -995 and an opponent loss in 2 (value
            // 130) ranks 998. The quickest opponent loss is therefore preferred, and a draw at 0
            // beats every opponent win.
            if (rank > bestRank) {
                bestRank = rank;
                best = line;
            }
        }
        return best;
    }

    /**
     * The lines that keep the best result by the endgame tables: the winning ones, else the ones
     * that draw or that no table covers, else all of them.
     */
    public static List<MovePath> bestLines(List<MovePath> lines, MoveGenerator generator, boolean whiteToMove) throws Exception {
        // As in bestKingLine, each position is scored from the side of the opponent, who moves
        // next.
        PieceColor other = whiteToMove ? PieceColor.BLACK : PieceColor.WHITE;
        TableCache cache = TableCache.getInstance();
        ArrayList<MovePath> wins = new ArrayList<MovePath>();
        ArrayList<MovePath> draws = new ArrayList<MovePath>();
        for (MovePath line : lines) {
            generator.makeChain(line);
            // -10000 counts as a win for this side. 10000 goes into neither list, so such lines
            // come back only in the final fallback.
            int value = cache.evaluate(encode(generator.board, other));
            generator.undoChain(line);
            if (value == -10000) {
                wins.add(line);
            } else if (value != 10000) {
                draws.add(line);
            }
        }
        if (wins.size() > 0) {
            return wins;
        }
        if (draws.size() > 0) {
            return draws;
        }
        // A new list is returned rather than lines itself, so callers can change the result
        // without touching the input.
        return new ArrayList<MovePath>(lines);
    }

    /**
     * The 32 dark squares seen by side, the side to move, as the tables read them: its men go
     * toward squares 0..3. Codes 1 own man, 2 other man, +8 for a king.
     */
    public static byte[] encode(Board board, PieceColor side) {
        byte[] codes = new byte[32];
        // When the orientation of side is 3, the row-major index is used as is; otherwise it is
        // mirrored with 31 - square.
        boolean towardRowZero = board.orientationOf(side) == 3;
        for (int y = 0; y < 8; y++) {
            // Only dark squares are visited: x starts at 1 on even rows and at 0 on odd rows,
            // stepping by two.
            for (int x = (y + 1) % 2; x < 8; x += 2) {
                Checker checker = board.squareAt(x, y).checker;
                if (checker == null) {
                    continue;
                }
                // There are four dark squares per row, so (x 3, y 0) is square 1 and (x 6, y 7) is
                // square 31; mirrored, these become 30 and 0.
                int square = y * 4 + x / 2;
                if (!towardRowZero) {
                    square = 31 - square;
                }
                // A king of the other side is 2 | 8 = 10; empty squares stay 0.
                codes[square] = (byte) ((checker.color == side ? 1 : 2) | (checker.king ? 8 : 0));
            }
        }
        return codes;
    }

    public static boolean hasPieces(byte[] codes) {
        for (byte code : codes) {
            // Only codes 1 and 9 count, the men and kings of side; the other side's pieces are
            // ignored.
            if (code == 1 || code == 9) {
                return true;
            }
        }
        return false;
    }

    /** Ad check called by the ad SDK pieces (DispatchRunnable): a parsed ad is taken as valid. */
    public static boolean isValidAd(android.content.Context context, ad.display.AdConfig config, ad.display.AdObject ad) {
        return ad != null;
    }
}
