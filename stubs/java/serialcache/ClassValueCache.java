// Stand-in for kotlinx.serialization's ClassValue cache: one holder per class.
package serialcache;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassValueCache<T> {
    private final ConcurrentHashMap<Class<?>, SoftReferenceHolder<?>> holders = new ConcurrentHashMap<>();

    public Object get(Class<?> type) {
        return holders.computeIfAbsent(type, key -> new SoftReferenceHolder<>());
    }
}
