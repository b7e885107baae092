// Stand-in for kotlinx.coroutines' ReceiveChannel under a shrunk name: a type only.
package uf;

public interface t_2<E> {
}
