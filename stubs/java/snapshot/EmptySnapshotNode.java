// Stand-in for Firebase Realtime Database's EmptyNode.
package snapshot;

public final class EmptySnapshotNode extends SnapshotNode {
    public static final EmptySnapshotNode EMPTY = new EmptySnapshotNode();

    private EmptySnapshotNode() {
        super(null);
    }
}
