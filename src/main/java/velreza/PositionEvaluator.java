/*
 * Scores the loaded position from the side that holds ownBits and negates the result when
 * playerSign differs from ownSign. A side with no pieces gives plus or minus 20000. Otherwise each
 * piece adds its per-square table value, with opponent squares mirrored as 31 - sq, and the men
 * add a row-based term. Extra bonuses apply while any king is on the board. Subclasses supply
 * position loading and the move search.
 */
package velreza;

/**
 * Класс-оценщик позиции.
 */
public abstract class PositionEvaluator extends Board
{
    /**
     * When set, the search stops deepening once its time budget is spent.
     */
    public boolean GIVE_TIME_LIMIT;

    /**
     * Reads a 33-character position: 32 squares (W, B kings, w, b men, anything else empty) and
     * the side to move, w or b.
     */
    public abstract void loadPosition(String position);

    /**
     * Best move of the loaded position, searched to the given depth in plies.
     */
    public abstract MoveNotation getBestMove(int depth);

    @Override
    public final int evaluate(int playerSign)
    {
        int score = 0;
        int ownKings = this.ownBits & this.kingBits, oppKings = this.oppBits & this.kingBits;

        // The test for an empty side comes before the table sums, so a finished game never reaches
        // them.
        if (this.oppBits == 0)
        {
            if (playerSign == ownSign) return +20000;
            else return -20000;
        }
        else if (this.ownBits == 0)
        {
            if (playerSign == ownSign) return -20000;
            else return +20000;
        }

        int ownPromoCount = 0, oppPromoCount = 0;
        for (int sq = 0; sq < 32; ++sq)
        {
            int bit = Board.squareBits[sq];
            if ((this.ownBits & bit) != 0)
            {
                if ((bit & ownKings) != 0)
                {
                    score += PositionEvaluator.KING_VALUES[sq];
                }
                else
                {
                    // Shift binds looser than minus, so this is (31 - sq) >>> 2: 7 for squares 0
                    // to 3 and 0 for squares 28 to 31.
                    ownPromoCount += 31 - sq >>> 2;
                    score += PositionEvaluator.MAN_VALUES[sq];
                }
            }
            else if ((this.oppBits & bit) != 0)
            {
                if ((bit & oppKings) != 0)
                {
                    // Mirrored index, so both sides read the tables from their own side of the
                    // board.
                    score -= PositionEvaluator.KING_VALUES[31 - sq];
                }
                else
                {
                    oppPromoCount += sq >>> 2;
                    score -= PositionEvaluator.MAN_VALUES[31 - sq];
                }
            }
        }
        // The men's terms are compared and doubled; e.g. own men totalling 9 against opponent men
        // totalling 6 add 6.
        score += (ownPromoCount - oppPromoCount) << 1;

        // добавление дополнительных очков, если есть дамки
        if (this.kingBits != 0)
        {
            // простые фигуры игрока и все фигуры соперника, и наоборот
            int ownObstacles = this.ownBits ^ ownKings | this.oppBits;
            // Because ^ binds tighter than |, each side's obstacles are its own men plus every
            // enemy piece.
            int oppObstacles = this.oppBits ^ oppKings | this.ownBits;
            // For each group of masks the own side is tested first, so only one side's bonus (64,
            // then 32, then 16) can apply per group.
            if ((ownKings & 0x11224488) != 0 && (ownObstacles & 0x11224488) == 0)
            {
                // на этой линии стоят только дамки игрока
                score += 64;
            }
            else if ((oppKings & 0x11224488) != 0 && (oppObstacles & 0x11224488) == 0)
            {
                // на этой линии стоят только дамки соперника
                score -= 64;
            }
            if ((ownKings & 0x08844221) != 0 && (ownObstacles & 0x08844221) == 0
                || (ownKings & 0x84422110) != 0 && (ownObstacles & 0x84422110) == 0)
            {
                score += 32;
            }
            else if ((oppKings & 0x08844221) != 0 && (oppObstacles & 0x08844221) == 0
                || (oppKings & 0x84422110) != 0 && (oppObstacles & 0x84422110) == 0)
            {
                score -= 32;
            }
            if ((ownKings & 0x00112244) != 0 && (ownObstacles & 0x00112244) == 0
                || (ownKings & 0x22448800) != 0 && (ownObstacles & 0x22448800) == 0)
            {
                score += 16;
            }
            else if ((oppKings & 0x00112244) != 0 && (oppObstacles & 0x00112244) == 0
                || (oppKings & 0x22448800) != 0 && (oppObstacles & 0x22448800) == 0)
            {
                score -= 16;
            }
        }
        if (playerSign == ownSign) return score;
        else return -score;
    }

    /**
     * Indexed by square 0 to 31 as seen from the side holding ownBits.
     */
    public static final int KING_VALUES[] =
    {
        0x139, 0x13A, 0x13B, 0x13B,
        0x139, 0x13C, 0x139, 0x13C,
        0x13B, 0x137, 0x13B, 0x13B,
        0x139, 0x139, 0x13B, 0x138,
        0x139, 0x13A, 0x139, 0x13A,
        0x138, 0x13A, 0x13D, 0x137,
        0x13B, 0x139, 0x13B, 0x139,
        0x13B, 0x13B, 0x139, 0x13B
    };

    public static final int MAN_VALUES[] =
    {
        0x000, 0x000, 0x000, 0x000,
        0x067, 0x069, 0x069, 0x069,
        0x067, 0x067, 0x069, 0x069,
        0x065, 0x066, 0x066, 0x067,
        0x066, 0x067, 0x067, 0x068,
        0x065, 0x066, 0x066, 0x066,
        0x064, 0x065, 0x067, 0x067,
        0x071, 0x073, 0x074, 0x06D
    };
}
