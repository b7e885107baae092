// Stand-in for Firebase Realtime Database's Path: the keys of a slash-separated path.
package database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Path {
    public final List<String> keys;

    public Path(String path) {
        List<String> list = new ArrayList<>();
        if (path != null) {
            for (String key : path.split("/")) {
                if (!key.isEmpty()) list.add(key);
            }
        }
        this.keys = Collections.unmodifiableList(list);
    }

    public Path child(String key) {
        // The key is re-split on "/", so "a/b" adds two segments; Firebase's Path.child(ChildKey)
        // appends it as one.
        return new Path(toString() + "/" + key);
    }

    /** The last key, or null for the root. */
    public ChildKey lastSegment() {
        return keys.isEmpty() ? null : new ChildKey(keys.get(keys.size() - 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }

    /** Stand-in for Firebase's ChildKey. */
    public static final class ChildKey {
        public final String key;

        public ChildKey(String key) {
            this.key = key;
        }
    }

    // Members below are for app.values.RangeMerge.

    public Path(List<String> keys) {
        this(String.join("/", keys));
    }

    public Path child(app.values.ChildKey key) {
        return child(key.name);
    }

    /** Key by key in Firebase key order; a path sorts before its children. */
    public int compareTo(Path other) {
        for (int i = 0; i < keys.size() && i < other.keys.size(); i++) {
            int c = Repo.KEY_ORDER.compare(keys.get(i), other.keys.get(i));
            if (c != 0) return c;
        }
        return Integer.compare(keys.size(), other.keys.size());
    }

    /** True when other is this path or lies below it. */
    public boolean contains(Path other) {
        return other.keys.size() >= keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    // For database.SetValueListener.
    public nodes.PathKind lastKey() {
        return keys.isEmpty() ? null : new nodes.PathKind(keys.get(keys.size() - 1));
    }

    public Path parent() {
        return keys.isEmpty() ? null : new Path(keys.subList(0, keys.size() - 1));
    }
}
