// Stand-in for kotlinx.coroutines' CoroutineScope (renamed): a type only.
package coroutines;

public interface CoroutineContextScope {
}
