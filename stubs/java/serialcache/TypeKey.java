// Stand-in for kotlinx.serialization's parametrized-cache type key: wraps a KType.
package serialcache;

import java.util.Objects;

import kotlin.reflect.KType;

public final class TypeKey {
    public final KType type;

    public TypeKey(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && Objects.equals(((TypeKey) o).type, type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }
}
