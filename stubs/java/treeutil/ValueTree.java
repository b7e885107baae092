// Stand-in for Firebase Realtime Database's ImmutableTree: a value and child trees.
package treeutil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import snapshot.NodeKey;

public class ValueTree<T> {
    public T value;
    public final Map<NodeKey, ValueTree<T>> childMap = new LinkedHashMap<>();
    public final Set<Map.Entry<NodeKey, ValueTree<T>>> children = childMap.entrySet();

    public boolean isEmpty() {
        return value == null && childMap.isEmpty();
    }
}
