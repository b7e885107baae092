// Stand-in for Firebase Realtime Database's NamedNode.
package snapshot;

public final class NamedChild {
    public final NodeKey key;
    public final SnapshotNode node;

    public NamedChild(NodeKey key, SnapshotNode node) {
        this.key = key;
        this.node = node;
    }
}
