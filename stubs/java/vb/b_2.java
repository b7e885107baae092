// Stand-in for Firebase components' Provider (shrunk name).
package vb;

public interface b_2<T> {
    T get();
}
