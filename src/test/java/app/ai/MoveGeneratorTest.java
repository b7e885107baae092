/*
 * Exercises MoveGenerator's rules on hand-built positions: compulsory capture, backward capture by
 * men, flying-king captures, crowning in the middle of a chain, and not repeating a capture
 * already made. Results are compared as sorted sets of their text, so the order in which moves are
 * generated does not matter.
 */
package app.ai;

import static org.junit.Assert.assertEquals;

import app.model.PieceColor;
import app.model.Position;
import ng.MoveType;
import app.tables.CheckersBoard;
import app.tables.Move;
import app.tables.MovePath;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;

public class MoveGeneratorTest {

    /** A 64-character layout (row 0 = rank 8) with the given pieces, e.g. "c3", 'w'. */
    static String layout(Object... pieces) {
        // Every cell starts empty as '_'. The arguments alternate a square name and a piece
        // character.
        char[] cells = new char[64];
        java.util.Arrays.fill(cells, '_');
        for (int i = 0; i < pieces.length; i += 2) {
            Position p = Position.parse((String) pieces[i]);
            // Each piece lands at index y*8 + x, so the string is read row by row.
            cells[p.y * 8 + p.x] = (Character) pieces[i + 1];
        }
        return new String(cells);
    }

    /**
     * A TreeSet also merges duplicates, so tests that must rule out a repeated move check the list
     * size separately.
     */
    static TreeSet<String> texts(List<?> items) {
        TreeSet<String> result = new TreeSet<>();
        for (Object o : items) {
            result.add(o.toString());
        }
        return result;
    }

    static TreeSet<String> set(String... items) {
        return new TreeSet<>(java.util.Arrays.asList(items));
    }

    static ArrayList whiteMoves(String layout) throws Exception {
        return new MoveGenerator(new CheckersBoard(layout)).generateMoves(null, PieceColor.WHITE, null, null);
    }

    @Test
    public void captureIsCompulsory() throws Exception {
        // g3 could step, but c3 can take d4, so only the capture is offered.
        assertEquals(set("c3:e5"), texts(whiteMoves(layout("c3", 'w', "g3", 'w', "d4", 'b', "h8", 'b'))));
    }

    @Test
    public void manCapturesBackwards() throws Exception {
        assertEquals(set("e5:c3"), texts(whiteMoves(layout("e5", 'w', "d4", 'b', "h8", 'b'))));
    }

    @Test
    public void flyingKingCapturesAtDistanceAndLandsAnywhereBeyond() throws Exception {
        // The king on a1 sees d4 along the long diagonal and may stop on any of the four free
        // squares beyond it.
        assertEquals(set("a1:e5", "a1:f6", "a1:g7", "a1:h8"), texts(whiteMoves(layout("a1", 'W', "d4", 'b'))));
    }

    @Test
    public void manCrownedMidCaptureGoesOnAsKing() throws Exception {
        CheckersBoard board = new CheckersBoard(layout("b6", 'w', "c7", 'b', "f6", 'b', "a1", 'b'));
        String before = board.toNotation();
        // listMoves returns whole chains, so each result names every landing square, such as
        // b6:d8:g5.
        ArrayList chains = new MoveGenerator(board).listMoves(null, PieceColor.WHITE);
        // Crowned on d8, the piece jumps f6 from two squares away, which only a king can do.
        assertEquals(set("b6:d8:g5", "b6:d8:h4"), texts(chains));
        // Generating chains makes and undoes moves on the board, which must end as it started.
        assertEquals(before, board.toNotation());
    }

    @Test
    public void aBlockedDirectionDoesNotRepeatTheLastCapture() throws Exception {
        // The chain so far took g7, so e5 may not land there; the c7 capture must not come twice.
        CheckersBoard board = new CheckersBoard(layout("e5", 'w', "d6", 'b', "f6", 'b', "h8", 'b'));
        Move step = new Move(Position.parse("c3"), Position.parse("e5"), MoveType.BeatMove);
        // The path so far is marked as having captured g7, which is what the generator must not
        // repeat.
        step.captured = Position.parse("g7");
        ArrayList moves = new MoveGenerator(board).generateMoves(new MovePath(step), PieceColor.WHITE, null, null);
        // The size is checked on the raw list because a set of texts would hide a duplicate.
        assertEquals(1, moves.size());
        assertEquals("e5:c7", moves.get(0).toString());
    }

    @Test
    public void onlyDarkSquaresArePlayable() throws Exception {
        // Only 32 of the 64 cells are playable, whatever pieces stand on the board.
        assertEquals(32, new CheckersBoard(layout("c3", 'w')).playable.size());
    }
}
