/*
 * Picks a move for a position loaded from a string by iterative deepening. getBestMove searches
 * the root moves one ply deeper each round, keeps the best move of the last finished round and
 * reorders moves by score. search is a negamax alpha-beta that goes on past depth 0 while captures
 * exist and reuses one MoveList per ply. The transposition table and the deadline, stopped and
 * nodes fields are shared across the whole call. loadPosition or setNotation must run first.
 */
package velreza;

/**
 * Поиск лучшего хода: альфа-бета с итеративным углублением.
 * Взятия продолжаются за пределом глубины, пока позиция не станет тихой.
 */
public final class GameEngine extends PositionEvaluator
{
    /**
     * Budget of one search while GIVE_TIME_LIMIT is set, in milliseconds.
     */
    public static final long TIME_LIMIT = 3000L;
    public static final int WIN = 30000;

    /**
     * The padded 46-cell position some callers hand over; the search itself works on the masks.
     */
    public int pieces[];
    /**
     * True when the loaded position had black to move, so the masks are turned.
     */
    public boolean rootTurned;
    public final MoveList lists[] = new MoveList[128];
    public long deadline;
    public boolean stopped;
    public int nodes;
    /**
     * Transposition table: positions already searched, keyed by their masks. An entry packs the
     * score (low 16 bits), the depth (next 8) and the bound (EXACT, LOWER or UPPER).
     */
    public static final int TABLE_SIZE = 1 << 18;
    public static final int EXACT = 1, LOWER = 2, UPPER = 3;
    /**
     * Each slot keeps the whole 64-bit key, so a hit needs the full key to match, not only the
     * slot index.
     */
    public final long tableKeys[] = new long[GameEngine.TABLE_SIZE];
    public final int tableEntries[] = new int[GameEngine.TABLE_SIZE];

    public GameEngine()
    {
        for (int i = 0; i < this.lists.length; ++i) this.lists[i] = new MoveList();
    }

    public final void setNotation(String position)
    { this.loadPosition(position); }

    public final MoveNotation getSnapshot(int depth)
    { return this.getBestMove(depth); }

    @Override
    public final void loadPosition(String position)
    {
        // Reads characters 0..31 as squares: w or b are men, W or B are kings, and anything else
        // is empty. White starts as own.
        int white = 0, black = 0, kings = 0;
        for (int sq = 0; sq < 32; ++sq)
        {
            char ch = position.charAt(sq);
            int bit = Board.squareBits[sq];
            if (ch == 'w' || ch == 'W') white |= bit;
            else if (ch == 'b' || ch == 'B') black |= bit;
            if (ch == 'W' || ch == 'B') kings |= bit;
        }
        this.ownBits = white;
        this.oppBits = black;
        this.kingBits = kings;
        this.ownSign = 1;
        // A 'b' in character 32 means black to move, and flip then shows the board from black's
        // side.
        this.rootTurned = position.length() > 32 && position.charAt(32) == 'b';
        if (this.rootTurned) this.flip();
    }

    /**
     * Returns null when the side to move has no move. The squares of the result are those of the
     * loaded position.
     */
    @Override
    public final MoveNotation getBestMove(int depth)
    {
        MoveList list = new MoveList();
        this.generateMoves(list);
        if (list.size == 0) return null;
        Move rootMoves[] = new Move[list.size];
        int scores[] = new int[list.size];
        int count = 0;
        for (Move move : list) rootMoves[count++] = new Move(move);

        Move best = rootMoves[0];
        // The deadline is set on every call, but search checks it only while GIVE_TIME_LIMIT is
        // set.
        this.deadline = System.currentTimeMillis() + GameEngine.TIME_LIMIT;
        this.stopped = false;
        // The root state is saved once and restored after each move, since makeMove changes the
        // masks in place.
        int own = this.ownBits, opp = this.oppBits, kings = this.kingBits, sign = this.ownSign;
        // With a single root move nothing is searched, and that move is returned.
        for (int iteration = 1; iteration <= depth && count > 1; ++iteration)
        {
            int alpha = -GameEngine.WIN - 1;
            Move iterationBest = null;
            for (int i = 0; i < count; ++i)
            {
                this.makeMove(rootMoves[i]);
                // The window (-WIN-1, -alpha) only asks whether a move beats the best so far, so
                // weaker moves get upper bounds, which are good only for ordering.
                int score = -this.search(iteration - 1, -GameEngine.WIN - 1, -alpha, 1);
                this.ownBits = own;
                this.oppBits = opp;
                this.kingBits = kings;
                this.ownSign = sign;
                // A round cut short is dropped: best keeps the last finished round's move, or the
                // first root move if round 1 never finished.
                if (this.stopped) break;
                scores[i] = score;
                // The strict comparison keeps the earlier move on a tie.
                if (score > alpha)
                {
                    alpha = score;
                    iterationBest = rootMoves[i];
                }
            }
            if (this.stopped) break;
            best = iterationBest;
            // the next iteration looks at the best moves first
            for (int i = 1; i < count; ++i)
                for (int j = i; j > 0 && scores[j] > scores[j - 1]; --j)
                {
                    // The insertion sort swaps score and move together so they stay paired; it is
                    // stable, so tied moves keep their order.
                    int score = scores[j];
                    scores[j] = scores[j - 1];
                    scores[j - 1] = score;
                    Move move = rootMoves[j];
                    rootMoves[j] = rootMoves[j - 1];
                    rootMoves[j - 1] = move;
                }
            // a forced win or loss found: deeper search changes nothing
            if (alpha > GameEngine.WIN - 200 || alpha < 200 - GameEngine.WIN) break;
        }

        Move result = new Move(best);
        if (this.rootTurned)
        {
            // Undoes the turn from loading: square sq maps back to 31 - sq and the masks are
            // reversed, so from 28 becomes 3.
            result.from = (byte)(31 - result.from);
            result.to = (byte)(31 - result.to);
            result.capturedBits = Integer.reverse(result.capturedBits);
            result.kingChangeBits = Integer.reverse(result.kingChangeBits);
        }
        return new MoveNotation(result);
    }

    /**
     * Negamax score of the position for the side to move. With no move left the side loses;
     * captures are searched on past depth 0.
     */
    public final int search(int depth, int alpha, int beta, int ply)
    {
        // The clock is read only every 1024 nodes. Once stopped, every open search returns 0 and
        // the root discards the round.
        if ((++this.nodes & 1023) == 0 && this.GIVE_TIME_LIMIT && System.currentTimeMillis() > this.deadline)
            this.stopped = true;
        if (this.stopped) return 0;
        // Mixes the three masks with fixed 64-bit multipliers into one key; ownSign is not part of
        // it.
        long key = (this.ownBits & 0xFFFFFFFFL) * 0x9E3779B97F4A7C15L
            ^ (this.oppBits & 0xFFFFFFFFL) * 0xC2B2AE3D27D4EB4FL
            ^ (this.kingBits & 0xFFFFFFFFL) * 0x165667B19E3779F9L;
        // Bits 40 to 57 of the key pick one of the 2^18 slots.
        int slot = (int)(key >>> 40) & (GameEngine.TABLE_SIZE - 1);
        if (this.tableKeys[slot] == key)
        {
            int entry = this.tableEntries[slot];
            int score = (short)entry, bound = entry >>> 24;
            // An entry is used only if searched at least this deep. An exact score returns at
            // once, a lower bound only if it reaches beta, and an upper bound only if it stays at
            // or below alpha.
            if ((entry >>> 16 & 0xFF) >= Math.max(depth, 0)
                && (bound == GameEngine.EXACT || bound == GameEngine.LOWER && score >= beta
                    || bound == GameEngine.UPPER && score <= alpha))
                return score;
        }
        int alphaAtStart = alpha;
        MoveList list = this.lists[ply];
        list.clear();
        this.generateMoves(list);
        // Having no move loses, and adding ply makes a nearer loss worse: at ply 3 the score is 3
        // - 30000 = -29997.
        if (list.size == 0) return ply - GameEngine.WIN;
        // When captures exist they are the only moves listed, so the first move shows whether this
        // is a capture position.
        boolean capture = list.head.next.move.capturedBits != 0;
        // A quiet position at depth 0 or below is scored statically; the ply cap keeps lists[ply +
        // 1] in range.
        if ((depth <= 0 && !capture) || ply >= this.lists.length - 1) return this.evaluate(this.ownSign);
        list.partialSort();
        int own = this.ownBits, opp = this.oppBits, kings = this.kingBits, sign = this.ownSign;
        for (MoveList.Node node = list.head.next; node != list.tail; node = node.next)
        {
            this.makeMove(node.move);
            int score = -this.search(depth - 1, -beta, -alpha, ply + 1);
            this.ownBits = own;
            this.oppBits = opp;
            this.kingBits = kings;
            this.ownSign = sign;
            if (score > alpha)
            {
                alpha = score;
                // Beta cutoff: the opponent already has a better choice elsewhere, so the
                // remaining moves are skipped.
                if (alpha >= beta) break;
            }
        }
        // Scores of won or lost positions depend on the ply, so they are not kept.
        if (!this.stopped && Math.abs(alpha) < GameEngine.WIN - 200)
        {
            // A cutoff gives a lower bound, no gain over the starting alpha gives an upper bound,
            // and anything else is exact.
            int bound = alpha >= beta ? GameEngine.LOWER : alpha <= alphaAtStart ? GameEngine.UPPER : GameEngine.EXACT;
            this.tableKeys[slot] = key;
            this.tableEntries[slot] = (alpha & 0xFFFF) | Math.max(depth, 0) << 16 | bound << 24;
        }
        return alpha;
    }
}
