/*
 * Tallies repeated positions in a Hashtable.
 */
package app.history;

import app.model.PieceColor;
import java.util.Hashtable;

/**
 * Counts how often each position occurred, keyed by the mover's letter plus the 64-char layout.
 */
public final class PositionCounter {
    public Hashtable<String, Integer> counts = new Hashtable<>();

    /**
     * The side letter is part of the key, so the same layout with the other side to move counts
     * apart. The first add stores 1, and each later add raises it by 1.
     */
    public void add(PieceColor color, String notation) {
        String key = color.letter() + notation;
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }
}
