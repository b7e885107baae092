/*
 * Indexes a list from its end.
 */
package lists;

import java.util.List;

/**
 * Reads a list from its end: fromEnd(1, list) is the last element.
 */
public final class ListTail {
    public static Object fromEnd(int n, List list) {
        // n must be from 1 to size; any other value makes get throw.
        return list.get(list.size() - n);
    }
}
