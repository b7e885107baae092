// Stand-in for kotlinx.coroutines' Flow under a shrunk name: a type only.
package wf;

public interface h<T> {
}
