package ai;

/**
 * Square weights of the evaluation, 32 dark squares seen from the side they are for: row by row
 * from that side's crowning row (squares 0..3) down to its own back row (28..31).
 */
public final class WeightTables {
    /** Men: worth more as they near the crowning row; the back row keeps guard. */
    public static final int[] men = {
        0, 0, 0, 0,
        30, 30, 30, 28,
        22, 24, 24, 22,
        16, 18, 18, 16,
        10, 13, 13, 10,
        6, 8, 8, 6,
        3, 4, 4, 3,
        6, 8, 8, 6
    };

    /** Kings: the long diagonals and the centre. */
    public static final int[] kings = {
        8, 4, 4, 12,
        4, 8, 12, 4,
        4, 12, 10, 4,
        4, 8, 14, 6,
        6, 14, 8, 4,
        4, 10, 12, 4,
        4, 12, 8, 4,
        12, 4, 4, 8
    };

    /** Every piece: a piece on the side edge has fewer ways to move. */
    public static final int[] edges = {
        0, 0, 0, -2,
        -2, 0, 0, 0,
        0, 0, 0, -2,
        -2, 0, 0, 0,
        0, 0, 0, -2,
        -2, 0, 0, 0,
        0, 0, 0, -2,
        -2, 0, 0, 0
    };
}
