// Stand-in for kotlin's CoroutineSingletons under a shrunk name: the COROUTINE_SUSPENDED marker (the stdlib's own).
package ye;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
