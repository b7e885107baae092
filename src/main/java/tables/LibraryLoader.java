/*
 * Reads the king endgame tables and maps a board to a table position. probe counts the kings,
 * picks tables[own][other] and reads one byte at index(board). index ranks each piece group among
 * the squares left for it and combines the ranks in mixed radix, using the binomial table built
 * once when the class loads. size gives the matching table length.
 */
package tables;

/**
 * King endgame databases (assets mtw/dbXYb.dat, X own kings against Y other kings, own to move).
 * One byte per position: 0 draw, n (1..127) own wins in n plies, 128 + n own loses in n plies.
 * Positions are indexed as TableCache indexes them (see index).
 */
public final class LibraryLoader {

    public static final class Table {
        public byte[] data;
    }

    public static LibraryLoader instance;

    public static LibraryLoader getInstance() {
        // Created on the first call and kept in the static field.
        if (instance == null) {
            instance = new LibraryLoader();
        }
        return instance;
    }

    /**
     * tables[own kings][other kings]; a slot is set once its file was tried.
     */
    public final Table[][] tables = new Table[4][4];
    /**
     * The largest total of kings probe accepts; left at its default 0, every probe returns -1.
     */
    public int maxPieces;

    /**
     * The stored byte for a kings-only position (codes 9 own king, 10 other king), or -1 when no
     * table covers it.
     */
    public final int probe(byte[] board) {
        int own = 0, other = 0;
        for (int x = 0; x < 32; x++) {
            if (board[x] == 9) {
                own++;
            } else if (board[x] == 10) {
                other++;
            } else if (board[x] != 0) {
                // A man or any other code makes the position uncovered.
                return -1;
            }
        }
        // Tables exist for one to three kings a side.
        if (own == 0 || other == 0 || own + other > maxPieces || own > 3 || other > 3) {
            return -1;
        }
        Table table = tables[own][other];
        if (table == null || table.data == null) {
            return -1;
        }
        // The byte is masked to 0..255 so that loss codes of 128 and above are not read as
        // negative.
        return table.data[index(board)] & 0xFF;
    }

    /**
     * binomials[total][count] for total up to 32.
     */
    public static final int[][] binomials = new int[33][33];

    static {
        // Pascal's rule. The largest entry, C(32,16) = 601080390, still fits an int.
        for (int total = 0; total <= 32; total++) {
            binomials[total][0] = 1;
            for (int count = 1; count <= total; count++) {
                binomials[total][count] = binomials[total - 1][count - 1] + binomials[total - 1][count];
            }
        }
    }

    public static int binomial(int total, int count) {
        if (count < 0 || total < 0 || count > total) {
            return 0;
        }
        return binomials[total][count];
    }

    /**
     * Rank of an ascending set of n squares among side squares: how many such sets come before it.
     */
    public static int rank(int side, int n, int[] positions) {
        // Example: side 4, n 2, squares {1,3}: first 6 - 3 = 3, then with side 2 comes 2 - 1 = 1,
        // so the rank is 4, since {1,3} follows {0,1},{0,2},{0,3},{1,2}.
        int sum = 0;
        for (int i = 0, last = -1; i < n; i++) {
            // sets whose next square comes before positions[i]: the sets of n - i squares among
            // side, less those that start at positions[i] or later
            sum += binomial(side, n - i) - binomial(side - (positions[i] - last - 1), n - i);
            // side shrinks past the chosen square and last moves to it, so later squares are
            // counted only from there on.
            side -= positions[i] - last;
            last = positions[i];
        }
        return sum;
    }

    /**
     * TableCache's index of a position (codes 1 own man, 2 other man, 9 own king, 10 other king):
     * own men, other men, own kings, other kings, each ranked among the squares left for it.
     */
    public static int index(byte[] board) {
        int[] ownKingPos = new int[12];
        int[] otherKingPos = new int[12];
        int[] ownManPos = new int[12];
        int[] otherManPos = new int[12];
        int ownKings = 0, otherKings = 0, ownMen = 0, otherMen = 0;
        int menSeen = 0, menAndOwnKingsSeen = 0;
        for (int x = 0; x < 32; x++) {
            switch (board[x]) {
                case 1:
                    // Own men are shifted by 4 and other men are not, so each group ranks among 28
                    // squares.
                    ownManPos[ownMen++] = x - 4;
                    menSeen++;
                    menAndOwnKingsSeen++;
                    break;
                case 2:
                    otherManPos[otherMen++] = x;
                    menSeen++;
                    menAndOwnKingsSeen++;
                    break;
                case 9:
                    // Kings are shifted down by the pieces already placed before x, so each ranks
                    // among the squares left free for it.
                    ownKingPos[ownKings++] = x - menSeen;
                    menAndOwnKingsSeen++;
                    break;
                case 10:
                    otherKingPos[otherKings++] = x - menAndOwnKingsSeen;
                    break;
            }
        }
        int ownKingSide = 32 - ownMen - otherMen;
        int otherKingSide = ownKingSide - ownKings;
        int otherKingSize = binomial(otherKingSide, otherKings);
        int kingSize = binomial(ownKingSide, ownKings) * otherKingSize;
        int size = binomial(28, otherMen) * kingSize;
        // Mixed radix, with own men most significant, then other men, own kings and other kings.
        // Example: an own king on 0 and an other king on 5 give ranks 0 and 5 - 1 = 4, so the
        // index is 31 * 0 + 4 = 4.
        return size * rank(28, ownMen, ownManPos)
                + kingSize * rank(28, otherMen, otherManPos)
                + otherKingSize * rank(ownKingSide, ownKings, ownKingPos)
                + rank(otherKingSide, otherKings, otherKingPos);
    }

    /**
     * Number of index values of a material, the table size in positions.
     */
    public static int size(int ownKings, int otherKings, int ownMen, int otherMen) {
        // The product of the four radices index uses, so index runs from 0 to size - 1.
        int ownKingSide = 32 - ownMen - otherMen;
        return binomial(28, ownMen) * binomial(28, otherMen) * binomial(ownKingSide, ownKings)
                * binomial(ownKingSide - ownKings, otherKings);
    }
}
