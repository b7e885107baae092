/*
 * Keeps a checkers position in three 32-bit masks over the dark squares, with static tables built
 * once that map squares to coordinates, names and diagonal neighbours. generateMoves walks these
 * tables to fill a MoveList, using addCaptures recursively for capture chains and canCapture to
 * test whether a king can go on. makeMove applies one listed move and then calls flip, so the
 * masks always show the side to move. Subclasses supply evaluate.
 */
package velreza;

/**
 * Позиция на битовых масках и генератор ходов.
 * Поля 0..31 идут по строкам сверху (0 = b8, 3 = h8, 28 = a1, 31 = g1). Позиция всегда
 * показана со стороны того, кто ходит: его простые идут к полям 0..3. После хода доска
 * поворачивается на 180 градусов (поле sq становится 31 - sq), и стороны меняются.
 */
public abstract class Board implements Scorer
{
    public static final int squareBits[] = new int[32];
    public static final String squareNames[] = new String[32];
    /**
     * coords[sq] = {x, y}: x is the file (0 = a), y the row from the top (0 = rank 8).
     */
    public static final byte coords[] [] = new byte[32] [2];
    /**
     * neighbours[sq][dir], -1 off the board. Directions: 0 up-left, 1 up-right, 2 down-left,
     * 3 down-right ("up" is toward row 0, where own men go).
     */
    public static final int neighbours[] [] = new int[32] [4];

    static
    {
        for (int sq = 0; sq < 32; ++sq)
        {
            // Rows alternate which files hold dark squares: even rows start at file b and odd rows
            // at file a. For example, sq 5 gives y 1 and x 2, named c7, and sq 28 gives y 7 and x
            // 0, named a1.
            int y = sq >> 2, x = ((sq & 3) << 1) + ((y & 1) == 0 ? 1 : 0);
            Board.squareBits[sq] = 1 << sq;
            Board.coords[sq][0] = (byte)x;
            Board.coords[sq][1] = (byte)y;
            Board.squareNames[sq] = "" + (char)('a' + x) + (char)('8' - y);
        }
        // This loop runs second because it reads the coords of every square, which the first loop
        // fills.
        for (int sq = 0; sq < 32; ++sq)
        {
            int x = Board.coords[sq][0], y = Board.coords[sq][1];
            // For example, sq 0 (b8) has no up neighbours, with down-left 4 (a7) and down-right 5
            // (c7).
            Board.neighbours[sq][0] = Board.squareAt(x - 1, y - 1);
            Board.neighbours[sq][1] = Board.squareAt(x + 1, y - 1);
            Board.neighbours[sq][2] = Board.squareAt(x - 1, y + 1);
            Board.neighbours[sq][3] = Board.squareAt(x + 1, y + 1);
        }
    }

    /**
     * Square index of (x, y), or -1 when it is off the board or a light square.
     */
    public static int squareAt(int x, int y)
    {
        // Dark squares have an odd x + y; for example, (2, 1) gives 4 + 0 + 1 = 5, the inverse of
        // the static table.
        if (x < 0 || x > 7 || y < 0 || y > 7 || ((x + y) & 1) == 0) return -1;
        return (y << 2) + (x >> 1);
    }

    /**
     * Bit sq of each mask is square sq: ownBits holds the side to move, oppBits the other side,
     * and kingBits the kings of both.
     */
    public int ownBits, oppBits, kingBits;
    /**
     * +1 while the side to move is white, -1 while it is black.
     */
    public int ownSign = 1;

    /**
     * Turns the board to the other side: the masks are mirrored and own and opp swap.
     */
    public final void flip()
    {
        // Integer.reverse moves bit sq to bit 31 - sq, the 180-degree turn. own is saved first
        // because ownBits is overwritten before oppBits is read.
        int own = this.ownBits;
        this.ownBits = Integer.reverse(this.oppBits);
        this.oppBits = Integer.reverse(own);
        this.kingBits = Integer.reverse(this.kingBits);
        this.ownSign = -this.ownSign;
    }

    /**
     * Plays a move of the side to move and turns the board to the other side. Move.capturedBits holds
     * the captured squares and Move.kingChangeBits the change of the king mask.
     */
    public final void makeMove(Move move)
    {
        // Clearing from before setting to keeps the piece when a capture chain ends on its own
        // start square.
        this.ownBits = this.ownBits & ~Board.squareBits[move.from] | Board.squareBits[move.to];
        this.oppBits &= ~move.capturedBits;
        // The XOR moves a king's flag from its start to its end square, or sets it on a man
        // crowned by this move.
        this.kingBits ^= move.kingChangeBits;
        this.flip();
    }

    /**
     * Fills list with the legal moves of the side to move: only captures when there is one (every
     * chain to its end, Russian rules), otherwise the quiet moves.
     */
    public final void generateMoves(MoveList list)
    {
        // All 32 bits are squares, so the complement marks exactly the empty ones.
        int own = this.ownBits, empty = ~(this.ownBits | this.oppBits);
        for (int sq = 0; sq < 32; ++sq)
        {
            int bit = Board.squareBits[sq];
            // The start square is passed as empty so a king's chain may cross or end on it.
            if ((own & bit) != 0)
                this.addCaptures(list, sq, sq, (this.kingBits & bit) != 0, 0, empty | bit);
        }
        // Captures are compulsory: once any is listed, no quiet move is added.
        if (list.size > 0) return;
        for (int sq = 0; sq < 32; ++sq)
        {
            int bit = Board.squareBits[sq];
            if ((own & bit) == 0) continue;
            if ((this.kingBits & bit) != 0)
            {
                // A king slides in all four directions, stopping on each empty square until
                // blocked. The bits of both squares go with each move so the king flag follows it.
                for (int dir = 0; dir < 4; ++dir)
                    for (int to = Board.neighbours[sq][dir]; to >= 0 && (empty & Board.squareBits[to]) != 0;
                         to = Board.neighbours[to][dir])
                        list.addQuiet(sq, to, bit | Board.squareBits[to], 0, (short)0);
            }
            else
            {
                // Men step only in directions 0 and 1, toward row 0. A step onto row 0 carries the
                // end bit and a score of 50.
                for (int dir = 0; dir < 2; ++dir)
                {
                    int to = Board.neighbours[sq][dir];
                    if (to < 0 || (empty & Board.squareBits[to]) == 0) continue;
                    // a man reaching row 0 is crowned
                    if (to < 4) list.addQuiet(sq, to, Board.squareBits[to], 0, (short)50);
                    else list.addQuiet(sq, to, 0, 0, (short)0);
                }
            }
        }
    }

    /**
     * Continues a capture from sq. Captured pieces stay on the board until the move ends, so they
     * block the way and are not jumped twice. The mover's own start square counts as empty.
     * Returns true when at least one capture was found from sq.
     */
    public final boolean addCaptures(MoveList list, int from, int sq, boolean king, int captured, int empty)
    {
        boolean found = false;
        for (int dir = 0; dir < 4; ++dir)
        {
            // A man's victim must be adjacent; a king first slides over empty squares to the first
            // occupied one.
            int victim = Board.neighbours[sq][dir];
            if (king)
                while (victim >= 0 && (empty & Board.squareBits[victim]) != 0) victim = Board.neighbours[victim][dir];
            if (victim < 0) continue;
            int victimBit = Board.squareBits[victim];
            // Only an opponent piece not yet taken in this chain can be jumped. Taken pieces never
            // join the empty mask, so they also stop a king's slide.
            if ((this.oppBits & victimBit) == 0 || (captured & victimBit) != 0) continue;
            int land = Board.neighbours[victim][dir];
            // The square right behind the victim must be empty, or this direction has no capture.
            if (land < 0 || (empty & Board.squareBits[land]) == 0) continue;
            found = true;
            int nowCaptured = captured | victimBit;
            // A man lands only right behind the victim and may capture in all four directions,
            // backwards too.
            if (!king)
            {
                // A man crowned on the far row goes on capturing as a king.
                this.addCaptures(list, from, land, land < 4, nowCaptured, empty);
                continue;
            }
            // A king may stop on any empty square behind the piece, but when some of them allow a
            // further capture, it must take one of those.
            boolean anyContinues = false;
            // The first pass only finds out whether any landing square lets the chain go on.
            for (int to = land; to >= 0 && (empty & Board.squareBits[to]) != 0; to = Board.neighbours[to][dir])
                if (this.canCapture(to, nowCaptured, empty)) anyContinues = true;
            // The second pass follows every landing square when none continues, otherwise only
            // those that do. With three free squares of which only the middle continues, just the
            // middle one is followed.
            for (int to = land; to >= 0 && (empty & Board.squareBits[to]) != 0; to = Board.neighbours[to][dir])
                if (!anyContinues || this.canCapture(to, nowCaptured, empty))
                    this.addCaptures(list, from, to, true, nowCaptured, empty);
        }
        // The chain ends when nothing more can be captured from sq. captured != 0 keeps the first
        // call, which has taken nothing, from listing a move.
        if (!found && captured != 0)
        {
            int fromBit = Board.squareBits[from], toBit = Board.squareBits[sq];
            int kingChange;
            // A king's flag moves from start to end and cancels to 0 when the chain returns to its
            // start; a man gets the flag only when crowned during the chain.
            if ((this.kingBits & fromBit) != 0) kingChange = fromBit ^ toBit;
            else kingChange = king ? toBit : 0;
            // The score is 100 per captured piece plus 50 for crowning, so a man that takes two
            // and is crowned scores 250.
            list.add(from, sq, kingChange, 0, captured, captured & this.kingBits,
                (short)(100 * Integer.bitCount(captured) + (kingChange == toBit ? 50 : 0)));
        }
        return found;
    }

    /**
     * True when a king on sq could capture once more.
     */
    public final boolean canCapture(int sq, int captured, int empty)
    {
        // Repeats the king branch of addCaptures for one square, returning at the first possible
        // capture and listing nothing.
        for (int dir = 0; dir < 4; ++dir)
        {
            int victim = Board.neighbours[sq][dir];
            while (victim >= 0 && (empty & Board.squareBits[victim]) != 0) victim = Board.neighbours[victim][dir];
            if (victim < 0) continue;
            int victimBit = Board.squareBits[victim];
            if ((this.oppBits & victimBit) == 0 || (captured & victimBit) != 0) continue;
            int land = Board.neighbours[victim][dir];
            if (land >= 0 && (empty & Board.squareBits[land]) != 0) return true;
        }
        return false;
    }

    /**
     * search passes ownSign here, so the sign of the side to move reaches the score.
     */
    @Override
    public abstract int evaluate(int playerSign);
}
