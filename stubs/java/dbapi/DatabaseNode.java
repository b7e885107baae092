// Stand-in for Firebase Realtime Database's DatabaseReference (as built inside event registrations).
package dbapi;

public class DatabaseNode extends realtime.DatabaseNode {
    public DatabaseNode(database.Repo repo, database.Path path) {
        super(repo, path);
    }

    // For database.SetValueListener: DatabaseReference.CompletionListener.
    public interface Completion {
        void onComplete(DatabaseError error, DatabaseNode node);
    }
}
