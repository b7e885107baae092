// Stand-in for Firebase Realtime Database's DataSnapshot as built by a value registration.
package snapshots;

import app.values.SnapshotEvent;
import nodes.NodeSnapshot;

public class ChangeEvent extends events.ChangeEvent {
    public ChangeEvent(int kind, dbapi.DatabaseNode ref, NodeSnapshot node) {
        this.ref = ref;
        this.data = new SnapshotEvent(node);
    }
}
