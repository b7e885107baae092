/*
 * Checks that a TableBuilder, solved once before any test, reproduces the asset files byte for
 * byte, and that the shared TableCache singleton evaluates positions the way the builder's results
 * say. The TableCache tests write into that singleton's tables and maxLoaded. The third test saves
 * and restores maxLoaded and clears the entry it added. The second test leaves its table and its
 * raised maxLoaded in place.
 */
package velreza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import app.tables.TableCache;

public class TableBuilderTest {
    static TableBuilder builder;

    @BeforeClass
    public static void solveUpToThreePieces() {
        builder = new TableBuilder();
        // The number of materials counted in the first test, 16, depends on what this call builds.
        builder.solve(3);
    }

    static byte[] asset(String path) throws Exception {
        // The relative path resolves against the working directory, so the tests must run from the
        // project root.
        return Files.readAllBytes(Paths.get("src/main/assets/" + path));
    }

    @Test
    public void assetsAreTheBuildersOutput() throws Exception {
        assertArrayEquals(asset("mtw/db11b.dat"), builder.kingTable(1, 1));
        assertArrayEquals(asset("mtw/db12b.dat"), builder.kingTable(1, 2));
        assertArrayEquals(asset("mtw/db21b.dat"), builder.kingTable(2, 1));
        int tables = 0;
        for (TableBuilder.Material m : builder.materials.values()) {
            // Concatenation starts with a String, so the ints are joined as digits: total 3,
            // ownKings 1, otherKings 0, ownMen 0 and otherMen 2 give "ed/31002.ed".
            String name = "ed/" + m.total() + m.ownKings + m.otherKings + m.ownMen + m.otherMen + ".ed";
            assertArrayEquals(name, asset(name), builder.resultTable(m));
            tables++;
        }
        assertEquals(16, tables);
    }

    @Test
    public void tableCacheReadsTheResultsTheBuilderFound() throws Exception {
        // The cache entry below uses the same index order as these arguments, so evaluate reads
        // the builder's own result bytes rather than an asset.
        TableBuilder.Material m = builder.material(1, 0, 0, 2);
        TableCache cache = TableCache.getInstance();
        cache.tables[1][0][0][2] = new TableCache.TableData();
        cache.tables[1][0][0][2].data = builder.resultTable(m);
        // Raises maxLoaded to at least 3, the piece count of this material, without lowering a
        // larger value already set.
        cache.maxLoaded = Math.max(cache.maxLoaded, 3);
        java.util.ArrayList<int[]> positions = new java.util.ArrayList<int[]>();
        TableBuilder.enumerate(1, 0, 0, 2, positions);
        int[] seen = new int[3];
        for (int[] p : positions) {
            int value = cache.evaluate(TableBuilder.codes(p[0], p[1], p[2]));
            // Both lookups get the same codes, so each position's table value is compared with the
            // builder's stored result for it.
            int result = m.result[tables.LibraryLoader.index(TableBuilder.codes(p[0], p[1], p[2]))];
            // WIN must read as 10000, LOSS as -10000, and any other result as 0.
            assertEquals(result == TableBuilder.WIN ? 10000 : result == TableBuilder.LOSS ? -10000 : 0, value);
            // A result outside 0 to 2 would throw here and fail the test.
            seen[result]++;
        }
        // a king against two men: some won, some drawn, some lost
        assertEquals(true, seen[0] > 0 && seen[1] > 0 && seen[2] > 0);
    }

    @Test
    public void tableCacheAnswersNoTableForMaterialItHasNotRead() {
        TableCache cache = TableCache.getInstance();
        // Saved so the shared singleton gets its maxLoaded back at the end.
        int maxLoaded = cache.maxLoaded;
        cache.maxLoaded = 6; // as after reading the 3 v 3 kings table
        // what a failed read of four men against a king leaves: an entry without data
        cache.tables[0][1][4][0] = new TableCache.TableData();
        byte[] board = new byte[32];
        board[5] = board[6] = board[7] = board[8] = 1;
        board[30] = 10;
        // An entry whose data was never set must give 32000.
        assertEquals(32000, cache.evaluate(board));
        // Removed so the next check finds no entry at all for this material.
        cache.tables[0][1][4][0] = null;
        // five men against a king: no table of that material at all
        board[9] = 1;
        // A material with no entry gives the same 32000.
        assertEquals(32000, cache.evaluate(board));
        cache.maxLoaded = maxLoaded;
    }
}
