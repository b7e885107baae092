// Stand-in for kotlinx.coroutines' CompletedExceptionally under a shrunk name.
package sf;

public class s_2 {
    public final Throwable a;
    public final boolean handled;

    public s_2(boolean handled, Throwable cause) {
        this.handled = handled;
        this.a = cause;
    }
}
