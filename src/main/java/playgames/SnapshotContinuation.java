/*
 * A task continuation that copies the opened cloud save's bytes into the snapshot holder and
 * passes the holder on.
 */
package playgames;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import cloud.PlayerSnapshot;
import elmelio.ui.games.BoardGame;

/**
 * Keeps the opened cloud save's contents in the snapshot holder; a failed open gives null.
 */
public final class SnapshotContinuation implements Continuation<Object, Object> {
    public final PlayerSnapshot snapshot;
    public final BoardGame game;
    public final boolean forceSync;

    public SnapshotContinuation(PlayerSnapshot snapshot, BoardGame game, boolean forceSync) {
        this.snapshot = snapshot;
        this.game = game;
        this.forceSync = forceSync;
    }

    @Override
    public final Object then(Task<Object> task) {
        if (!task.isSuccessful()) {
            return null;
        }
        Object result = task.getResult();
        // A null or non-byte-array result leaves data unchanged, and the holder is still returned.
        if (result instanceof byte[]) {
            snapshot.data = (byte[]) result;
        }
        return snapshot;
    }
}
