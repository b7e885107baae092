// Stand-in for Firebase Realtime Database's ValueEventListener.
package dbapi;

public interface ValueListener {
    void onDataChange(snapshots.ChangeEvent snapshot);

    void onCancelled(DatabaseError error);
}
