// Stand-in for Firebase Realtime Database's Transaction.Result: success and the node to commit.
package realtime;

public class TransactionResult {
    public final boolean success;
    public final Object node;

    public TransactionResult(boolean success, Object node) {
        this.success = success;
        this.node = node;
    }
}
