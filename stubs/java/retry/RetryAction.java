// Stand-in for an SDK retry runnable; runs nothing here.
package retry;

public class RetryAction implements Runnable {
    public final RetryHolder holder;
    public final int kind;

    public RetryAction(RetryHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
