// Stand-in for kotlin's Continuation under a shrunk name: a type only.
package xe;

public interface d_2<T> {
}
