// Stand-in for Firebase Realtime Database's CacheNode: its indexed node and completeness.
package viewcache;

import snapshot.NodeKey;
import snapshot.SnapshotNode;

public class CachedNode {
    public IndexedNode indexedNode;
    public boolean fullyInitialized;

    public boolean hasCompleteChild(NodeKey key) {
        // Ignores key, unlike Firebase's CacheNode, which also accepts children present in the
        // node.
        return fullyInitialized;
    }

    public static class IndexedNode {
        public SnapshotNode node;
    }
}
