// Stand-in for Firebase Realtime Database's WriteTreeRef: its compound write (no writes kept here).
package database;

import snapshot.NodeKey;
import snapshot.SnapshotNode;
import treeutil.ValueTree;

public class PendingWrites {
    public CompoundWrites writes = new CompoundWrites();

    public static class CompoundWrites {
        public ValueTree<SnapshotNode> tree = new ValueTree<>();

        public SnapshotNode completeNode(NodePath path) {
            return null;
        }

        public CompoundWrites childWrites(NodePath path) {
            return new CompoundWrites();
        }

        public SnapshotNode apply(SnapshotNode node) {
            return node;
        }
    }
}
