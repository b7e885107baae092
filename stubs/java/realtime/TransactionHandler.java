// Stand-in for Firebase Realtime Database's Transaction.Handler: runTransaction = doTransaction.
package realtime;

public interface TransactionHandler {
    TransactionResult runTransaction(MutableData data);

    void onComplete();
}
