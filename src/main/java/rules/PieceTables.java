/*
 * Three fixed tables of 32 square weights, for men, kings and edges, each filled by load.
 */
package rules;

/**
 * The square weights the evaluation reads, loaded at start from ai.WeightTables.
 */
public final class PieceTables {
    public static final PieceTables men = new PieceTables();
    public static final PieceTables kings = new PieceTables();
    public static final PieceTables edges = new PieceTables();

    public final int[] values = new int[32];

    public final void load(int[] weights) {
        // Copies exactly 32 values; a shorter array throws, and extra entries are ignored.
        System.arraycopy(weights, 0, values, 0, values.length);
    }
}
