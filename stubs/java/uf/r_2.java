// Stand-in for kotlinx.coroutines' ProducerScope under a shrunk name: a type only.
package uf;

public interface r_2<E> {
}
