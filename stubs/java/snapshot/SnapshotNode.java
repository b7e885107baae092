// Stand-in for Firebase Realtime Database's Node: a leaf value or named children.
package snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import database.NodePath;

public class SnapshotNode implements Iterable<NamedChild> {
    public final Object leafValue;
    public final Map<NodeKey, SnapshotNode> children = new LinkedHashMap<>();

    public SnapshotNode(Object leafValue) {
        this.leafValue = leafValue;
    }

    public boolean isLeaf() {
        return leafValue != null;
    }

    public SnapshotNode immediateChild(NodeKey key) {
        SnapshotNode child = children.get(key);
        return child != null ? child : EmptySnapshotNode.EMPTY;
    }

    public SnapshotNode childAt(NodePath path) {
        SnapshotNode node = this;
        for (NodeKey key : path.keys) {
            node = node.immediateChild(key);
        }
        return node;
    }

    /**
     * An empty child stays as an entry here; Firebase removes that key instead.
     */
    public SnapshotNode updateChild(NodeKey key, SnapshotNode child) {
        SnapshotNode copy = new SnapshotNode(null);
        copy.children.putAll(children);
        copy.children.put(key, child);
        return copy;
    }

    @Override
    public Iterator<NamedChild> iterator() {
        List<NamedChild> list = new ArrayList<>();
        for (Map.Entry<NodeKey, SnapshotNode> e : children.entrySet()) {
            list.add(new NamedChild(e.getKey(), e.getValue()));
        }
        return list.iterator();
    }
}
