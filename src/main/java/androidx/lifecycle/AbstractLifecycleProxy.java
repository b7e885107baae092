package androidx.lifecycle;

/**
 * Declares no members; subclasses supply everything CoroutineScope requires.
 */
public abstract class AbstractLifecycleProxy implements kotlinx.coroutines.CoroutineScope {
}
