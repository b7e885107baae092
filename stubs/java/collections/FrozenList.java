// Stand-in for Guava's ImmutableList.copyOf (renamed package): a read-only view.
package collections;

import java.util.Collections;
import java.util.List;

public final class FrozenList {
    /**
     * Gives a view that follows later changes and allows nulls, unlike Guava's copy, which throws
     * on a null element.
     */
    public static List copyOf(List list) {
        return Collections.unmodifiableList(list);
    }
}
