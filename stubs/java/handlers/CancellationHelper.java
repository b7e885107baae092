// Stand-in for AndroidX Credentials' play-services controller base (type parameters only).
package handlers;

public abstract class CancellationHelper<T1, T2, R2, R1, E1> {
}
