// Stand-in for kotlinx.serialization's ParametrizedCacheEntry: serializers by type-argument list.
package serialcache;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlinx.serialization.KSerializer;

public final class CacheEntry {
    public final ConcurrentHashMap<List<TypeKey>, Result<KSerializer<?>>> serializers = new ConcurrentHashMap<>();
}
