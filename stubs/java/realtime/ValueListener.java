// Stand-in for Firebase Realtime Database's ValueEventListener as the app implements it:
// deliver = onDataChange.
package realtime;

import events.ChangeEvent;

public interface ValueListener extends dbapi.ValueListener {
    void deliver(ChangeEvent event);

    void onCancelled(DatabaseError error);

    @Override
    default void onDataChange(snapshots.ChangeEvent snapshot) {
        deliver(snapshot);
    }

    @Override
    default void onCancelled(dbapi.DatabaseError error) {
        if (error instanceof DatabaseError) {
            onCancelled((DatabaseError) error);
        }
    }
}
