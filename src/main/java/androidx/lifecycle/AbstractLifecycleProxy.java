package androidx.lifecycle;

/**
 * Declares no members; subclasses supply everything CoroutineContextScope requires.
 */
public abstract class AbstractLifecycleProxy implements coroutines.CoroutineContextScope {
}
