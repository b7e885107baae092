// Stand-in for kotlinx.coroutines' JobSupport constants and state unboxing under a shrunk name.
package sf;

public final class k_2 {
    public static final Object c = new Object();

    public static Object a(Object state) {
        return state;
    }
}
