// Stand-in for kotlinx.serialization's MutableSoftReference.
package serialcache;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftReferenceHolder<T> {
    public volatile SoftReference<T> reference = new SoftReference<>(null);

    public synchronized T getOrSet(Function0<T> factory) {
        T value = reference.get();
        if (value != null) {
            return value;
        }
        value = factory.invoke();
        reference = new SoftReference<>(value);
        return value;
    }
}
