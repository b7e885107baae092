// Stand-in for Firebase Realtime Database's DatabaseReference (second name); f = runTransaction.
package realtime;

import database.Path2;
import database.QuerySpec;

public class DatabaseNode extends DatabaseReference {
    public DatabaseNode(QuerySpec repo, Path2 path) {
        super(repo, path);
    }

    public void f(TransactionHandler handler) {
        runTransaction(handler);
    }
}
