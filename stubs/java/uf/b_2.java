// Stand-in for kotlinx.coroutines' BufferedChannel under a shrunk name: a type only.
package uf;

public class b_2<E> implements t_2<E> {
}
