// Stand-in for Firebase Realtime Database's IndexedNode: a node's value.
package nodes;

public class NodeSnapshot extends app.values.ViewCache {
    public NodeSnapshot(Object value) {
        super(value);
    }
}
