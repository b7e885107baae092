// Stand-in for Firebase Realtime Database's queued completion event: holds what it is given.
package database;

import dbapi.DatabaseError;
import dbapi.DatabaseNode;

public class PendingEvent {
    public final DatabaseNode.Completion completion;
    public final DatabaseError error;
    public final DatabaseNode node;

    public PendingEvent(DatabaseNode.Completion completion, DatabaseError error, DatabaseNode node) {
        this.completion = completion;
        this.error = error;
        this.node = node;
    }
}
