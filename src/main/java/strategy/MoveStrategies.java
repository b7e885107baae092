/*
 * Opening books built once from the coordinate lines of app.ai.OpeningBook. collect splits and
 * filters the lines, continuations matches a game's steps against every line, and isOpening and
 * select build on it. A game leaves the book as soon as one step differs from every line, and only
 * games from the usual start position are matched.
 */
package strategy;

import java.util.ArrayList;
import java.util.List;

import app.ai.OpeningBook;
import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;
import app.tables.MovePath;
import common.RandomHolder;

/**
 * Opening books over the coordinate lines of app.ai.OpeningBook ("c3d4,f6g5,...", one step a
 * token). The basic book holds every line; a line with an odd number of tokens ends on a move of
 * the opening side (white) and goes to the white book, an even one to the black book.
 */
public class MoveStrategies {
    public static final MoveStrategies basicStrategy = new MoveStrategies(collect(-1));
    public static final MoveStrategies whiteStrategy = new MoveStrategies(collect(1));
    public static final MoveStrategies blackStrategy = new MoveStrategies(collect(0));

    public final List<String[]> lines;

    public MoveStrategies(List<String[]> lines) {
        this.lines = lines;
    }

    /**
     * The lines of the three arrays whose token count has the given parity (-1 for all).
     */
    public static List<String[]> collect(int parity) {
        ArrayList<String[]> result = new ArrayList<String[]>();
        for (String[] array : new String[][] {OpeningBook.mainLines, OpeningBook.altLines, OpeningBook.shortLines}) {
            for (String line : array) {
                String[] tokens = line.split(",");
                // Example: c3d4,f6g5,g3h4 has three tokens, and 3 % 2 = 1, so it goes to the white
                // book as well as the basic book.
                if (parity < 0 || tokens.length % 2 == parity) {
                    result.add(tokens);
                }
            }
        }
        return result;
    }

    /**
     * Books apply to games that began from the usual start position.
     */
    public static boolean isSupported(Game game) {
        // A game with no notations, or whose first notation is not the default layout, is not
        // matched.
        return game != null && game.notations.size() > 0
                && CheckersBoard.defaultLayout.equals(game.notations.get(0));
    }

    /**
     * The book steps that may follow the game's steps: the next token of every line the game has
     * followed so far. Empty once the game has left the book.
     */
    public final ArrayList<String> continuations(Game game) {
        ArrayList<String> result = new ArrayList<String>();
        if (!isSupported(game)) {
            return result;
        }
        int played = game.moves.size();
        for (String[] line : lines) {
            // A line no longer than the steps played has no next token to offer.
            if (line.length <= played) {
                continue;
            }
            boolean follows = true;
            for (int i = 0; i < played && follows; i++) {
                Move move = game.moves.get(i);
                // Example: after c3d4 is played, the line c3d4,f6g5,g3h4 matches its first token
                // and offers f6g5.
                follows = line[i].equals(move.from.toString() + move.to.toString());
            }
            if (follows) {
                // A token found in several lines is added once per line, and select uses that as a
                // weight.
                result.add(line[played]);
            }
        }
        return result;
    }

    public final boolean isOpening(Game game) {
        return continuations(game).size() > 0;
    }

    /**
     * A legal line that follows the book, chosen at random (a step shared by more book lines is
     * more likely), or null past limit steps or out of the book.
     */
    public final MovePath select(Game game, List<MovePath> moves, int limit) {
        // The limit is checked first, so past it no book lookup runs.
        if (game.moves.size() >= limit) {
            return null;
        }
        ArrayList<MovePath> candidates = new ArrayList<MovePath>();
        for (String token : continuations(game)) {
            for (MovePath path : moves) {
                // Only the first step of each legal path is compared with the token, so a
                // multi-capture path is matched by where it begins.
                if (token.equals(path.first().from.toString() + path.first().to.toString())) {
                    candidates.add(path);
                }
            }
        }
        if (candidates.size() == 0) {
            return null;
        }
        // Example: if f6g5 comes from two lines and f6e5 from one, the f6g5 path is picked with
        // chance 2/3.
        return candidates.get(RandomHolder.random.nextInt(candidates.size()));
    }
}
