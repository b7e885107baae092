// Stand-in for Firebase Realtime Database's DataSnapshot body: the node read.
package app.values;

public class SnapshotEvent {
    public final ViewCache node;

    public SnapshotEvent(ViewCache node) {
        this.node = node;
    }
}
