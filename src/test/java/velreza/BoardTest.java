/*
 * Tests the velreza engine's move generator in four ways: perft counts from the start position, a
 * man crowned in the middle of a capture, removal through the MoveList iterator, and agreement
 * with the app's rule-based MoveGenerator on 500 seeded random positions. Positions load as one
 * character per playable square, 32 in all, followed by the side to move.
 */
package velreza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import java.util.TreeSet;

import org.junit.Test;

import app.ai.MoveGenerator;
import app.model.PieceColor;
import app.tables.CheckersBoard;
import app.tables.MovePath;

public class BoardTest {

    /**
     * A concrete Board whose evaluation is always zero.
     */
    static final class Position extends Board {
        @Override
        public int evaluate(int playerSign) {
            return 0;
        }
    }

    /**
     * Counts the leaf positions depth plies ahead. Each depth has its own list in lists, so the
     * list being iterated at one level is not cleared by the recursion below it.
     */
    static long perft(Board board, MoveList[] lists, int depth) {
        MoveList list = lists[depth];
        list.clear();
        board.generateMoves(list);
        if (depth == 1) {
            // At the last ply the number of legal moves is the count, so leaf moves are never
            // made.
            return list.size;
        }
        long count = 0;
        // makeMove has no undo here, so the four fields are saved once and restored after each
        // child; every move then starts from the same position.
        int own = board.ownBits, opp = board.oppBits, kings = board.kingBits, sign = board.ownSign;
        for (Move move : list) {
            board.makeMove(move);
            count += perft(board, lists, depth - 1);
            board.ownBits = own;
            board.oppBits = opp;
            board.kingBits = kings;
            board.ownSign = sign;
        }
        return count;
    }

    @Test
    public void countsTheGameTreeOfTheStartPosition() {
        GameEngine engine = new GameEngine();
        engine.loadPosition("bbbbbbbbbbbb........wwwwwwwwwwwww");
        // Eight lists cover depths up to seven, and index 0 is never used.
        MoveList[] lists = new MoveList[8];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new MoveList();
        }
        // Expected leaf counts for depths 1 to 7 are checked in order, so a wrong count shows the
        // shallowest failing depth.
        long[] expected = {7, 49, 302, 1469, 7482, 37986, 190146};
        for (int depth = 1; depth <= expected.length; depth++) {
            assertEquals("depth " + depth, expected[depth - 1], perft(engine, lists, depth));
        }
    }

    @Test
    public void manCrownedMidCaptureGoesOnAsAKing() {
        // white man f6 takes e7, is crowned on d8 and then takes b6 from afar
        GameEngine engine = new GameEngine();
        // 32 empty squares and white to move; three squares are then filled with one white man and
        // two black men.
        char[] squares = "................................w".toCharArray();
        squares[10] = 'w';
        squares[6] = 'b';
        squares[8] = 'b';
        engine.loadPosition(new String(squares));
        MoveList list = new MoveList();
        engine.generateMoves(list);
        assertEquals(1, list.size);
        // head is a sentinel node, and the first move sits in head.next.
        MoveNotation move = new MoveNotation(list.head.next.move);
        // The notation gives the start and final squares, and squareNames lists the captured
        // squares in jump order.
        assertEquals("f6:a5", move.notation);
        assertArrayEquals(new String[] {"e7", "b6"}, move.squareNames);
    }

    @Test
    public void iteratorRemoveDropsTheMoveJustReturned() {
        MoveList list = new MoveList();
        for (int from = 0; from < 3; from++) {
            // Three quiet moves, from squares 0, 1 and 2, each going four squares on.
            list.addQuiet(from, from + 4, 0, 0, (short) 0);
        }
        Iterator<Move> it = list.iterator();
        it.next();
        it.next();
        // remove drops the move returned last, the one from square 1, and the iterator then
        // continues with the move after it.
        it.remove();
        assertEquals(2, list.size);
        assertEquals(0, list.head.next.move.from);
        assertEquals(2, it.next().from);
        assertEquals(2, list.head.next.next.move.from);
    }

    /** The moves as "from-to[captured squares]", the way both generators can tell them. */
    static TreeSet<String> engineMoves(String position, boolean white) {
        GameEngine engine = new GameEngine();
        engine.loadPosition(position + (white ? "w" : "b"));
        MoveList list = new MoveList();
        engine.generateMoves(list);
        TreeSet<String> moves = new TreeSet<String>();
        for (Move move : list) {
            Move seen = new Move(move);
            // For black, the engine's squares are mapped back with 31 - n. Integer.reverse moves
            // bit n of the capture mask to bit 31 - n, which maps the captured squares the same
            // way.
            if (!white) {
                seen.from = (byte) (31 - seen.from);
                seen.to = (byte) (31 - seen.to);
                seen.capturedBits = Integer.reverse(seen.capturedBits);
            }
            MoveNotation notation = new MoveNotation(seen);
            // Captured squares go into a sorted set, so the key does not depend on jump order.
            moves.add(Board.squareNames[seen.from] + "-" + Board.squareNames[seen.to]
                    + new TreeSet<String>(Arrays.asList(notation.squareNames)));
        }
        return moves;
    }

    @Test
    public void agreesWithTheGameRulesOnRandomPositions() throws Exception {
        Random random = new Random(1);
        for (int round = 0; round < 500; round++) {
            // layout is the 8x8 board read by CheckersBoard, with '_' on every empty or light
            // square; position is the engine's 32-square form of the same board.
            char[] layout = new char[64];
            Arrays.fill(layout, '_');
            StringBuilder position = new StringBuilder();
            for (int sq = 0; sq < 32; sq++) {
                // Square sq lies on row sq/4, and on even rows the dark squares are the odd
                // columns: sq 0 is row 0 column 1, and sq 4 is row 1 column 0.
                int y = sq >> 2, x = ((sq & 3) << 1) + ((y & 1) == 0 ? 1 : 0);
                // men never stand on their crowning row
                char piece = ".wbWB......".charAt(random.nextInt(11));
                if (piece == 'w' && y == 0 || piece == 'b' && y == 7) {
                    piece = Character.toUpperCase(piece);
                }
                position.append(piece);
                layout[y * 8 + x] = piece == '.' ? '_' : piece;
            }
            boolean white = random.nextBoolean();
            MoveGenerator generator = new MoveGenerator(new CheckersBoard(new String(layout)));
            TreeSet<String> moves = new TreeSet<String>();
            // Each listed MovePath is a whole move, either one step or a chain of jumps. Its key
            // uses the first start square, the last end square and the set of captured squares,
            // the same form engineMoves builds.
            for (Object line : generator.listMoves(null, white ? PieceColor.WHITE : PieceColor.BLACK)) {
                MovePath path = (MovePath) line;
                TreeSet<String> captured = new TreeSet<String>();
                for (app.tables.Move move : path.moves) {
                    if (move.captured != null) {
                        captured.add(move.captured.toString());
                    }
                }
                moves.add(path.first().from + "-" + path.last().to + captured);
            }
            // Both sides are sets, so moves that differ only in jump order count once on each
            // side; the layout is the failure message.
            assertEquals(new String(layout), moves, engineMoves(position.toString(), white));
        }
    }
}
