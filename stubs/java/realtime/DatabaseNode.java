// Stand-in for Firebase Realtime Database's DatabaseReference (second name); f = runTransaction.
package realtime;

import database.Path;
import database.QuerySpec;

public class DatabaseNode extends DatabaseReference {
    public DatabaseNode(QuerySpec repo, Path path) {
        super(repo, path);
    }

    public void f(TransactionHandler handler) {
        runTransaction(handler);
    }
}
