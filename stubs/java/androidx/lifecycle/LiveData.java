// Stand-in for AndroidX Lifecycle's LiveData: the members SettableLiveData touches (static as that piece uses them).
package androidx.lifecycle;

public abstract class LiveData<T> {
    public static final Object a = new Object();
    public static final Object k = new Object();
    public static Runnable j = new Runnable() {
        @Override
        public void run() {
        }
    };

    public volatile Object e = k;
    public volatile Object f = k;
    public int g = -1;

    public static void a(String methodName) {
    }

    public void c(Object observerWrapper) {
    }

    public void i(T value) {
    }
}
