// Stand-in for kotlinx.coroutines' ChannelIterator under a shrunk name: a type only.
package uf;

public interface g_2<E> {
}
