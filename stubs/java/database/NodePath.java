// Stand-in for Firebase Realtime Database's Path (as the write-tree pieces use it): a list of keys.
package database;

import java.util.ArrayList;
import java.util.List;

import snapshot.NodeKey;

public class NodePath {
    public final List<NodeKey> keys = new ArrayList<>();

    public NodePath() {
    }

    public NodePath(NodeKey key) {
        keys.add(key);
    }

    public NodePath append(NodePath other) {
        NodePath path = new NodePath();
        path.keys.addAll(keys);
        path.keys.addAll(other.keys);
        return path;
    }

    public NodePath child(NodeKey key) {
        NodePath path = new NodePath();
        path.keys.addAll(keys);
        path.keys.add(key);
        return path;
    }
}
