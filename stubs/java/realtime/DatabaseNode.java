// Stand-in for Firebase Realtime Database's DatabaseReference (second name); f = runTransaction.
package realtime;

import database.Path;
import database.Repo;

public class DatabaseNode extends DatabaseReference {
    public DatabaseNode(Repo repo, Path path) {
        super(repo, path);
    }

    public void f(TransactionHandler handler) {
        runTransaction(handler);
    }
}
