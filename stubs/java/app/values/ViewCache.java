// Stand-in for Firebase Realtime Database's Node/ViewCache: a value tree (maps for children).
// getChild/updateChild take paths from the root of the tree it holds.
package app.values;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import database.Path;
import database.Repo;

public class ViewCache implements Iterable<NamedNode> {
    public final Object value;

    public ViewCache(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public ViewCache getChild(Path path) {
        Object node = value;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new ViewCache(node);
    }

    public ViewCache updateChild(Path path, ViewCache child) {
        return new ViewCache(put(value, path, 0, child.getValue()));
    }

    private static Object put(Object node, Path path, int index, Object v) {
        if (index == path.keys.size()) return v;
        Map<String, Object> map = new TreeMap<>(Repo.KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), e.getValue());
        }
        String key = path.keys.get(index);
        Object child = put(map.get(key), path, index + 1, v);
        if (child == null) map.remove(key); else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    // Members below are for the RTDB pieces in app/values (RangeMerge, DoubleValue, LongValue).

    /** Firebase's HashVersion, the parameter of the hash strings. */
    public enum ChildKey {
        V1, V2
    }

    public boolean isEmpty() {
        return value == null;
    }

    /** The children as named nodes, in key order; none for a leaf. */
    public List<NamedNode> getChildren() {
        List<NamedNode> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new NamedNode(new app.values.ChildKey((String) e.getKey()), new ViewCache(e.getValue())));
            }
        }
        return children;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return getChildren().iterator();
    }

    /**
     * A ".priority" key is looked up as an ordinary map key here, unlike Firebase's nodes, which
     * answer it with the node's priority.
     */
    public ViewCache getChild(app.values.ChildKey key) {
        return getChild(new Path(key.name));
    }

    public ViewCache updateChild(app.values.ChildKey key, ViewCache child) {
        return updateChild(new Path(key.name), child);
    }
}
