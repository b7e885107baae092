/*
 * Solves every material of up to four pieces by retrograde analysis over the engine's own move
 * generation and writes the results as asset files. solve takes the materials in an order that
 * solves every position a capture or crowning can reach before the position that reaches it.
 * solveGroup enumerates a material together with its colour swap, links the positions whose moves
 * stay inside that pair, and takes results for all other successors from finished materials. It
 * then settles the results ply by ply outward from the end. kingTable and resultTable pack the
 * per-index results into the two file formats that main writes.
 */
package velreza;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tables.LibraryLoader;

/**
 * Builds the endgame tables from the engine's own move generation (velreza.Board, Russian rules)
 * by retrograde analysis, and writes them as the app's assets:
 * mtw/dbXYb.dat (kings only, distance to the end, read by LibraryLoader and EndgameProbe) and
 * ed/NNNNN.ed (win/draw/loss, 2 bits a position, read by TableCache).
 * Positions are seen from the side to move, whose men go toward squares 0..3.
 * Run: java -cp target/classes:target/test-classes velreza.TableBuilder src/main/assets
 */
public final class TableBuilder {
    /**
     * A position still UNKNOWN when solving ends is a draw, and both file formats store 0 for it.
     */
    public static final byte UNKNOWN = 0, WIN = 1, LOSS = 2;
    /** Largest piece count of the ed tables that are written. */
    public static final int ED_PIECES = 3;
    /** Largest piece count of the king databases. */
    public static final int KING_PIECES = 4;

    /** A material: own kings, other kings, own men, other men, with its results. */
    public static final class Material {
        /**
         * Counts are seen from the side to move, and each must stay below 8 so that key can pack
         * them.
         */
        public final int ownKings, otherKings, ownMen, otherMen;
        /**
         * result and distance are indexed by LibraryLoader.index of a position and stay null until
         * solveGroup fills them.
         */
        public byte[] result;
        public byte[] distance;

        Material(int ownKings, int otherKings, int ownMen, int otherMen) {
            this.ownKings = ownKings;
            this.otherKings = otherKings;
            this.ownMen = ownMen;
            this.otherMen = otherMen;
        }

        public int total() {
            return ownKings + otherKings + ownMen + otherMen;
        }
    }

    static final class Position extends Board {
        @Override
        public int evaluate(int playerSign) {
            return 0;
        }
    }

    public final HashMap<Integer, Material> materials = new HashMap<Integer, Material>();

    /**
     * Packs the four counts as base-8 digits, so key(1, 1, 0, 0) is (1*8+1)*8*8 = 576; a count of
     * 8 or more would collide with another material.
     */
    public static int key(int ownKings, int otherKings, int ownMen, int otherMen) {
        return ((ownKings * 8 + otherKings) * 8 + ownMen) * 8 + otherMen;
    }

    public Material material(int ownKings, int otherKings, int ownMen, int otherMen) {
        return materials.get(key(ownKings, otherKings, ownMen, otherMen));
    }

    /** Codes of a position as TableCache reads them: 1 own man, 2 other man, 9 own king, 10 other king. */
    public static byte[] codes(int own, int opp, int kings) {
        // The array index is the square number, and empty squares stay 0.
        byte[] codes = new byte[32];
        for (int sq = 0; sq < 32; sq++) {
            int bit = 1 << sq;
            if ((own & bit) != 0) {
                codes[sq] = (byte) ((kings & bit) != 0 ? 9 : 1);
            } else if ((opp & bit) != 0) {
                codes[sq] = (byte) ((kings & bit) != 0 ? 10 : 2);
            }
        }
        return codes;
    }

    /** Solves every material of up to maxPieces pieces, fewer pieces and fewer men first. */
    public void solve(int maxPieces) {
        // Totals start at 2, and each side gets at least one piece. A capture lowers the total,
        // and a crowning turns a man into a king at the same total. Going up by total and then by
        // men therefore solves every successor material before the material that reaches it.
        for (int total = 2; total <= maxPieces; total++) {
            for (int men = 0; men <= total; men++) {
                for (int ownTotal = 1; ownTotal < total; ownTotal++) {
                    int otherTotal = total - ownTotal;
                    for (int ownMen = 0; ownMen <= ownTotal; ownMen++) {
                        int otherMen = men - ownMen;
                        // Skips splits where the men don't fit the other side's pieces; for
                        // example, total 3, men 3, ownTotal 1 and ownMen 0 would need 3 other men
                        // on 2 pieces.
                        if (otherMen < 0 || otherMen > otherTotal) {
                            continue;
                        }
                        // A material may already have been solved as the mirror of an earlier
                        // group.
                        if (material(ownTotal - ownMen, otherTotal - otherMen, ownMen, otherMen) == null) {
                            solveGroup(ownTotal - ownMen, otherTotal - otherMen, ownMen, otherMen);
                        }
                    }
                }
            }
        }
    }

    /** Enumerates the positions of a material as (own, opp, kings) masks. */
    static void enumerate(int ownKings, int otherKings, int ownMen, int otherMen, List<int[]> out) {
        // Own men never stand on squares 0..3, where they would have been crowned, and the other
        // side's men never stand on 28..31; kings may stand on any square still free.
        ArrayList<Integer> ownMenSets = new ArrayList<Integer>();
        sets(4, 32, ownMen, 0, 0, ownMenSets);
        ArrayList<Integer> otherMenSets = new ArrayList<Integer>();
        sets(0, 28, otherMen, 0, 0, otherMenSets);
        for (int a : ownMenSets) {
            for (int b : otherMenSets) {
                if ((a & b) != 0) {
                    continue;
                }
                ArrayList<Integer> ownKingSets = new ArrayList<Integer>();
                sets(0, 32, ownKings, a | b, 0, ownKingSets);
                for (int c : ownKingSets) {
                    ArrayList<Integer> otherKingSets = new ArrayList<Integer>();
                    sets(0, 32, otherKings, a | b | c, 0, otherKingSets);
                    for (int d : otherKingSets) {
                        // Kings appear both in their side's mask and in the third mask, which
                        // marks which pieces are kings.
                        out.add(new int[] {a | c, b | d, c | d});
                    }
                }
            }
        }
    }

    /**
     * Adds every set of n unused squares in [from, to) to out, choosing squares in ascending order
     * so that each set comes only once; from 0, to 3 and n 2 yield {0,1}, {0,2} and {1,2}.
     */
    static void sets(int from, int to, int n, int used, int chosen, List<Integer> out) {
        if (n == 0) {
            out.add(chosen);
            return;
        }
        for (int sq = from; sq < to; sq++) {
            if ((used & (1 << sq)) == 0) {
                sets(sq + 1, to, n - 1, used, chosen | (1 << sq), out);
            }
        }
    }

    /** Solves a material together with its mirror (the same pieces with the other side to move). */
    void solveGroup(int ownKings, int otherKings, int ownMen, int otherMen) {
        // makeMove hands the turn over, so a move that neither captures nor crowns leads into the
        // mirror material. Solving both materials together keeps those links inside one graph. A
        // material equal to its own mirror forms a group of one.
        Material[] group;
        Material first = new Material(ownKings, otherKings, ownMen, otherMen);
        if (ownKings == otherKings && ownMen == otherMen) {
            group = new Material[] {first};
        } else {
            group = new Material[] {first, new Material(otherKings, ownKings, otherMen, ownMen)};
        }
        ArrayList<int[]> positions = new ArrayList<int[]>();
        int[] start = new int[group.length + 1];
        int[][] ids = new int[group.length][];
        for (int g = 0; g < group.length; g++) {
            Material m = group[g];
            // Each table has one slot per LibraryLoader index; ids maps an index back to its
            // position number and starts at -1 for every slot.
            int size = LibraryLoader.size(m.ownKings, m.otherKings, m.ownMen, m.otherMen);
            m.result = new byte[size];
            m.distance = new byte[size];
            ids[g] = new int[size];
            java.util.Arrays.fill(ids[g], -1);
            // start[g] is where group g's positions begin in positions, and start[group.length]
            // closes the last range.
            start[g] = positions.size();
            enumerate(m.ownKings, m.otherKings, m.ownMen, m.otherMen, positions);
            // The material is registered before it is solved, so solve skips both it and its
            // mirror later.
            materials.put(key(m.ownKings, m.otherKings, m.ownMen, m.otherMen), m);
        }
        start[group.length] = positions.size();
        int count = positions.size();
        int[] groupOf = new int[count];
        int[] indexOf = new int[count];
        for (int g = 0; g < group.length; g++) {
            for (int p = start[g]; p < start[g + 1]; p++) {
                int[] pos = positions.get(p);
                // Each enumerated position must get its own index below size, or ids and the
                // result tables would overwrite one another.
                int index = LibraryLoader.index(codes(pos[0], pos[1], pos[2]));
                groupOf[p] = g;
                indexOf[p] = index;
                ids[g][index] = p;
            }
        }

        // successors: internal ones become predecessor links, external ones are folded in now
        int[] remaining = new int[count];
        int[] maxWin = new int[count];
        int[] winAt = new int[count];
        int[][] internal = new int[count][];
        int[] predCount = new int[count];
        // A queue of (position, result) entries grouped by ply distance; during the sweep, new
        // entries always go to a later distance than the one being processed.
        ArrayList<int[]>[] buckets = new ArrayList[512];
        Position board = new Position();
        MoveList list = new MoveList();
        // Scratch buffer for one position's internal successors, copied out after its moves are
        // scanned.
        int[] targets = new int[256];
        for (int p = 0; p < count; p++) {
            int[] pos = positions.get(p);
            board.ownBits = pos[0];
            board.oppBits = pos[1];
            board.kingBits = pos[2];
            list.clear();
            board.generateMoves(list);
            winAt[p] = Integer.MAX_VALUE;
            int internalCount = 0;
            for (Move move : list) {
                // The masks are reset before every move because makeMove changes the board in
                // place.
                board.ownBits = pos[0];
                board.oppBits = pos[1];
                board.kingBits = pos[2];
                board.makeMove(move);
                int own = board.ownBits, opp = board.oppBits, kings = board.kingBits;
                // After the move, the side to move has nothing left, so p wins in one ply.
                if (own == 0) {
                    winAt[p] = 1;
                    continue;
                }
                int oK = Integer.bitCount(own & kings), tK = Integer.bitCount(opp & kings);
                int oM = Integer.bitCount(own & ~kings), tM = Integer.bitCount(opp & ~kings);
                int index = LibraryLoader.index(codes(own, opp, kings));
                int g = -1;
                for (int i = 0; i < group.length; i++) {
                    Material m = group[i];
                    if (m.ownKings == oK && m.otherKings == tK && m.ownMen == oM && m.otherMen == tM) {
                        g = i;
                    }
                }
                if (g >= 0) {
                    // Links to a position of this group are resolved later by the backward sweep.
                    targets[internalCount++] = ids[g][index];
                    remaining[p]++;
                    continue;
                }
                Material m = material(oK, tK, oM, tM);
                // External successors are already solved, and their result is from the opponent's
                // side, so a LOSS there is a win for p one ply later.
                int result = m.result[index];
                int distance = m.distance[index] & 0xFF;
                if (result == LOSS) {
                    winAt[p] = Math.min(winAt[p], distance + 1);
                    remaining[p]++;
                } else if (result == WIN) {
                    // A win for the opponent is left out of remaining; it only lengthens how long
                    // p can hold out.
                    maxWin[p] = Math.max(maxWin[p], distance + 1);
                } else {
                    remaining[p]++;
                }
            }
            // predCount at first only counts how many links point at each position.
            internal[p] = java.util.Arrays.copyOf(targets, internalCount);
            for (int i = 0; i < internalCount; i++) {
                predCount[targets[i]]++;
            }
            // A position with no legal move loses at once. Otherwise a known win is queued at its
            // shortest distance. A position whose every move gives the opponent a win is a loss at
            // the longest of those distances. All other positions wait for the sweep.
            if (list.size == 0) {
                push(buckets, 0, p, LOSS);
            } else if (winAt[p] != Integer.MAX_VALUE) {
                push(buckets, winAt[p], p, WIN);
            } else if (remaining[p] == 0) {
                push(buckets, maxWin[p], p, LOSS);
            }
        }
        // Second pass of a counting fill: the arrays are sized by predCount, whose counters are
        // then reset and reused as fill positions, so preds[q] lists every p that has a move into
        // q.
        int[][] preds = new int[count][];
        for (int p = 0; p < count; p++) {
            preds[p] = new int[predCount[p]];
            predCount[p] = 0;
        }
        for (int p = 0; p < count; p++) {
            for (int q : internal[p]) {
                preds[q][predCount[q]++] = p;
            }
        }

        byte[] result = new byte[count];
        int[] distance = new int[count];
        // Buckets are taken in rising distance, and an entry for a position already decided is
        // skipped, so a win keeps its shortest distance.
        for (int n = 0; n < buckets.length; n++) {
            if (buckets[n] == null) {
                continue;
            }
            // The size of buckets[n] is read on every step, so the loop also reaches entries added
            // to this bucket while it runs.
            for (int e = 0; e < buckets[n].size(); e++) {
                int[] entry = buckets[n].get(e);
                int p = entry[0];
                if (result[p] != UNKNOWN) {
                    continue;
                }
                result[p] = (byte) entry[1];
                distance[p] = n;
                for (int r : preds[p]) {
                    if (result[r] != UNKNOWN) {
                        continue;
                    }
                    // A loss here is a win one ply later for each predecessor. A win here takes
                    // away one of the predecessor's remaining moves, and when none is left the
                    // predecessor loses at the longest distance: wins met at 3 and 7 give a maxWin
                    // of 8.
                    if (entry[1] == LOSS) {
                        push(buckets, n + 1, r, WIN);
                    } else {
                        maxWin[r] = Math.max(maxWin[r], n + 1);
                        if (--remaining[r] == 0) {
                            push(buckets, maxWin[r], r, LOSS);
                        }
                    }
                }
            }
        }
        for (int p = 0; p < count; p++) {
            // Distances must fit below 128 so that the 128 + n loss code of the king tables still
            // fits in a byte.
            if (distance[p] > 127) {
                throw new IllegalStateException("distance over 127");
            }
            Material m = group[groupOf[p]];
            // Results go back to the material and the slot that each position came from.
            m.result[indexOf[p]] = result[p];
            m.distance[indexOf[p]] = (byte) distance[p];
        }
    }

    static void push(ArrayList<int[]>[] buckets, int n, int p, int type) {
        // Buckets are created on first use, and n must stay below 512.
        if (buckets[n] == null) {
            buckets[n] = new ArrayList<int[]>();
        }
        buckets[n].add(new int[] {p, type});
    }

    /** The king database bytes: 0 draw, n win in n plies, 128 + n loss in n plies. */
    public byte[] kingTable(int ownKings, int otherKings) {
        // A kings-only material, which solve must already have filled.
        Material m = material(ownKings, otherKings, 0, 0);
        byte[] data = new byte[m.result.length];
        for (int i = 0; i < data.length; i++) {
            // Draws and undecided positions stay 0, and a loss in 5 plies is stored as 133.
            if (m.result[i] == WIN) {
                data[i] = m.distance[i];
            } else if (m.result[i] == LOSS) {
                data[i] = (byte) (128 + m.distance[i]);
            }
        }
        return data;
    }

    /** The TableCache bytes: four 2-bit results a byte, 1 win, 2 loss, 0 draw. */
    public byte[] resultTable(Material m) {
        // Rounds up, so 10 positions need 3 bytes.
        byte[] data = new byte[(m.result.length + 3) / 4];
        for (int i = 0; i < m.result.length; i++) {
            // Position i goes to byte i / 4 at bit 2 * (i % 4), so position 5 takes bits 2 and 3
            // of byte 1.
            data[i >> 2] |= (byte) (m.result[i] << ((i & 3) << 1));
        }
        return data;
    }

    public static void main(String[] args) throws IOException {
        // The asset root comes from the first argument, otherwise the default path is used.
        File assets = new File(args.length > 0 ? args[0] : "src/main/assets");
        TableBuilder builder = new TableBuilder();
        // Solving up to four pieces covers both the ed tables and the king databases.
        builder.solve(Math.max(ED_PIECES, KING_PIECES));
        new File(assets, "mtw").mkdirs();
        new File(assets, "ed").mkdirs();
        // King databases are written for every split with at least one king a side and at most
        // four in all: db11 to db13, db21, db22 and db31.
        for (int own = 1; own < KING_PIECES; own++) {
            for (int other = 1; own + other <= KING_PIECES; other++) {
                write(new File(assets, "mtw/db" + own + other + "b.dat"), builder.kingTable(own, other));
            }
        }
        for (Material m : builder.materials.values()) {
            // ed files are named by total, own kings, other kings, own men and other men, so one
            // own king against one other man is ed/21001.ed.
            if (m.total() <= ED_PIECES) {
                write(new File(assets, "ed/" + m.total() + m.ownKings + m.otherKings + m.ownMen + m.otherMen + ".ed"),
                        builder.resultTable(m));
            }
        }
    }

    /**
     * Writes the whole array to the file, replacing any earlier contents.
     */
    static void write(File file, byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        out.write(data);
        out.close();
    }
}
