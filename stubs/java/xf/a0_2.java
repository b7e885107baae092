// Stand-in for kotlinx.coroutines' ThreadContext helpers under a shrunk name.
package xf;

import kotlin.coroutines.CoroutineContext;

public class a0_2 {
    public static final Object a_5 = new Object();

    public static Object b(CoroutineContext context, Object countOrElement) {
        // Always this fixed object; no thread context is changed.
        return a_5;
    }

    public static void a(CoroutineContext context, Object oldState) {
    }
}
