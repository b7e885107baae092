// Stand-in for AndroidX Lifecycle's LifecycleOwner: a type only.
package androidx.lifecycle;

public interface m_2 {
}
