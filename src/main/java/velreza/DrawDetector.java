/*
 * Decides when the game on the shared Board has reached a draw. The caller passes each played move
 * to recordMove, which reads the position from the board at call time and returns true once a draw
 * limit is hit. resetDrawState recounts pieces and kings, sets a move budget in movesLeft from the
 * balance of material, and restarts the repetition table with the current position counted once.
 * Captures and some moves judged by kingChangeBits trigger that reset again, so every counter
 * measures only the stretch since the last such move.
 */
package velreza;

import java.util.HashMap;

/**
 * Детектор ничьих.
 */
public final class DrawDetector
{
    /**
     * Repetition key built from the two occupancy masks only; kings are not part of it, so
     * positions that differ only in which pieces are kings share one key.
     */
    public static final class PositionKey
    {
        public final int ownBits, oppBits;
        public PositionKey(int ownPieces, int oppPieces) { this.ownBits = ownPieces; this.oppBits = oppPieces; }
        @Override
        public final boolean equals(Object obj)
        {
            // The exact class comparison means a subclass instance is never equal to a
            // PositionKey.
            if (obj == null || PositionKey.class != obj.getClass()) return false;
            PositionKey key = (PositionKey)obj;
            return this.ownBits == key.ownBits && this.oppBits == key.oppBits;
        }
        @Override
        public final int hashCode() { return this.ownBits - this.oppBits; }
    }

    public final Board board;
    public final HashMap<PositionKey, Integer> positionCounts;
    /**
     * Countdown set by resetDrawState; recordMove returns true on the call that brings it to zero.
     */
    public int movesLeft;
    /**
     * Run length of moves whose from-square bit is set in kingChangeBits; any other non-capture
     * sets it back to 0.
     */
    public int quietMoves;
    public int oppPieces, ownPieces, oppKings, ownKings;

    public DrawDetector(Board sourceBoard)
    {
        this.board = sourceBoard;
        this.positionCounts = new HashMap<PositionKey, Integer>();
        this.resetDrawState();
    }

    public final boolean recordMove(MoveNotation move)
    {
        // взятие сбрасывает состояние
        if (move.capturedBits != 0)
        {
            // After a capture, the position reached becomes the only entry in the table and the
            // material-based budget is chosen afresh.
            this.resetDrawState();
            return false;
        }

        if ((Board.squareBits[move.from] & move.kingChangeBits) != 0)
        {
            // Pre-increment, so true is returned on the 30th such move in a row, before the
            // repetition check runs.
            if (++this.quietMoves == 30) return true;
        }
        else
        {
            if ((Board.squareBits[move.to] & move.kingChangeBits) != 0)
            {
                // The destination bit being set is treated like a capture and triggers a full
                // reset.
                this.resetDrawState();
                return false;
            }
            else
            {
                this.quietMoves = 0;
                // movesLeft is not touched here, so the budget keeps counting down across these
                // moves.
                this.positionCounts.clear();
            }
        }

        // повторение позиции
        Board curBoard = this.board;
        int ownBits = curBoard.ownBits, oppBits = curBoard.oppBits;
        PositionKey key = new PositionKey(ownBits, oppBits);
        if (this.positionCounts.containsKey(key))
        {
            int count = this.positionCounts.get(key).intValue();
            // Counts step 1 then 3: the first sighting stores 1, the second finds 1 (1+1 = 2, not
            // above 2) and stores 3, and the third finds 3 (3+1 = 4 > 2) and returns true.
            if (count + 1 > 2) return true;
            this.positionCounts.put(key, count + 2);
        }
        else this.positionCounts.put(key, 1);
        // Reached only when no earlier test returned; from a budget of 120, the 120th move to get
        // this far returns true.
        if (--this.movesLeft == 0) return true;
        return false;
    }

    public final void resetDrawState()
    {
        // подсчёт фигур и дамок обеих сторон
        Board curBoard = this.board;
        int ownBits = curBoard.ownBits, oppBits = curBoard.oppBits, kingBits = curBoard.kingBits;
        this.oppPieces = this.ownPieces = this.oppKings = this.ownKings = 0;
        // Only the 32 playable squares are scanned; a bit set in both masks is counted as own
        // because of the else-if.
        for (int sq = 0; sq < 32; ++sq)
        {
            int bit = Board.squareBits[sq];
            if ((bit & ownBits) != 0)
            {
                if ((bit & kingBits) != 0) ++this.ownKings;
                ++this.ownPieces;
            }
            else if ((bit & oppBits) != 0)
            {
                if ((bit & kingBits) != 0) ++this.oppKings;
                ++this.oppPieces;
            }
        }
        int oppKings = this.oppKings;
        int ownKings = this.ownKings;
        int oppPieces = this.oppPieces;
        int ownPieces = this.ownPieces;

        // лимит ходов до ничьей по соотношению сил
        if ((oppKings > 2 && ownPieces == 1 && ownKings == 1)
            || (ownKings > 2 && oppPieces == 1 && oppKings == 1))
        {
            // Three or more kings against a lone king: the budget is capped at 30 if it was larger
            // and otherwise left as it is.
            if (this.movesLeft > 30)
            {
                this.movesLeft = 30;
                String.format("\u0417\u0430 %d \u0445\u043e\u0434\u043e\u0432 \ufffd?\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \ufffd?\u0438\u043b \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u043e\ufffd?\u044c",   15);
            }
        }
        else if ((ownBits & kingBits) != 0 && (oppBits & kingBits) != 0)
        {
            // Both sides have a king: 3 or fewer pieces give 10, 4 to 5 give 60, 6 to 7 give 120,
            // and 8 or more leave movesLeft unchanged; e.g. two against two is 4, so 60.
            int totalPieces = oppPieces + ownPieces;
            if (totalPieces <= 3)
            {
                this.movesLeft = 10;
                String.format("\u0417\u0430 %d \u0445\u043e\u0434\u043e\u0432 \ufffd?\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \ufffd?\u0438\u043b \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u043e\ufffd?\u044c",   5);
            }
            else if (totalPieces <= 5)
            {
                this.movesLeft = 60;
                String.format("\u0417\u0430 %d \u0445\u043e\u0434\u043e\u0432 \ufffd?\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \ufffd?\u0438\u043b \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u043e\ufffd?\u044c",   30);
            }
            else if (totalPieces <= 7)
            {
                this.movesLeft = 120;
                String.format("\u0417\u0430 %d \u0445\u043e\u0434\u043e\u0432 \ufffd?\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \ufffd?\u0438\u043b \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u043e\ufffd?\u044c",   60);
            }
        }
        else this.movesLeft = 120;

        // A side without kings falls to the else above, which sets 120; on every path the run
        // counter and table restart here.
        this.quietMoves = 0;
        this.positionCounts.clear();
        this.positionCounts.put(new PositionKey(ownBits, oppBits), 1);
    }
}
