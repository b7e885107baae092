// Stand-in for Firebase Realtime Database's Change: the new node.
package events;

import nodes.NodeSnapshot;

public class ChangeContext {
    public final NodeSnapshot node;

    public ChangeContext(NodeSnapshot node) {
        this.node = node;
    }
}
