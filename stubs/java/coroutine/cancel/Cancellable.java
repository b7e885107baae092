// Stand-in for a cancellable handle: cancel only.
package coroutine.cancel;

public interface Cancellable {
    void cancel();
}
