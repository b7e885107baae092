/*
 * Completes a setValue write by turning the reported error code into a DatabaseError and then
 * logging and acknowledging the write on the Repo. When a completion is present, it is queued as a
 * PendingEvent through repo.postEvent.
 */
package database;

import callbacks.WriteCallback;
import dbapi.DatabaseError;
import dbapi.DatabaseNode;
import nodes.PathKind;

public final class SetValueListener implements WriteCallback {
    public final DatabaseNode.Completion completion;
    public final Path path;
    public final Repo repo;
    public final long timestamp;

    public SetValueListener(Repo repo, Path path, long timestamp, DatabaseNode.Completion completion) {
        this.repo = repo;
        this.path = path;
        this.timestamp = timestamp;
        this.completion = completion;
    }

    @Override
    public final void persistWrite(String errorCode, String errorMessage) {
        DatabaseError databaseError;
        if (errorCode != null) {
            databaseError = DatabaseError.fromCode(errorCode, errorMessage);
        } else {
            databaseError = null;
        }
        Repo repo = this.repo;
        Path path = this.path;
        Repo.logIfFailed(repo, "setValue", path, databaseError);
        // The timestamp goes where PersistenceBridge passes a write id, so it identifies which
        // write is acknowledged.
        Repo.ackWrite(repo, this.timestamp, path, databaseError);
        DatabaseNode.Completion completion = this.completion;
        // A null completion means the caller asked for no notification, so no node or event is
        // built.
        if (completion != null) {
            PathKind lastKey = path.lastKey();
            DatabaseNode databaseNode;
            // When the path ends in the reserved key, the completion reports the parent node; for
            // the path a/b/reserved, the node is built for a/b.
            if (lastKey != null && lastKey.equals(PathKind.reserved)) {
                databaseNode = new DatabaseNode(repo, path.parent());
            } else {
                databaseNode = new DatabaseNode(repo, path);
            }
            repo.postEvent(new PendingEvent(completion, databaseError, databaseNode));
        }
    }
}
