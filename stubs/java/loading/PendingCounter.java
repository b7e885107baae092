// Stand-in for an SDK pending-count latch: count and listener.
package loading;

public class PendingCounter {
    public int pendingCount;
    public Listener listener;

    public interface Listener {
        void onDone();
    }
}
