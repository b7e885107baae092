// Stand-in for kotlinx.coroutines' CoroutineScope under a shrunk name: a type only.
package sf;

public interface c0_2 {
}
