// Stand-in for AndroidX Lifecycle's LifecycleEventObserver.
package androidx.lifecycle;

public interface k_2 {
    void b(m_2 source, h.a_2 event);
}
