// Stand-in for kotlinx.serialization's ParametrizedCacheEntry: serializers by type-argument list.
package serialcache;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import serialization.a_2;

public final class CacheEntry {
    public final ConcurrentHashMap<List<TypeKey>, Result<a_2>> serializers = new ConcurrentHashMap<>();
}
