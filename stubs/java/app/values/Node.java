// Stand-in for Firebase Realtime Database's LeafNode: priority, type and the hash-string prefix.
package app.values;

public abstract class Node extends ViewCache {
    public final ViewCache priority;

    public Node(ViewCache priority) {
        super(null);
        this.priority = priority;
    }

    public abstract NodeType getType();

    @Override
    public abstract Object getValue();

    public abstract ViewCache withContext(ViewCache priority);

    public abstract String canonicalString(ViewCache.ChildKey version);

    public abstract int compareTo(Node other);

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Uses the priority's raw value; Firebase's LeafNode uses the priority's hash string.
     */
    public String prefix(ViewCache.ChildKey version) {
        return priority == null || priority.isEmpty() ? "" : "priority:" + priority.getValue() + ":";
    }

    public enum NodeType {
        DeferredValue, Boolean, Number, String
    }
}
