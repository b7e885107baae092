// Stand-in for Firebase Realtime Database's SnapshotHolder: eventCacheInner = the root node of a
// transaction's working copy.
package realtime;

public class SnapshotHolder {
    public Object eventCacheInner;
}
