// Stand-in for kotlinx.serialization's ParametrizedSerializerCache.
package serialcache;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface ParametrizedCache {
    Result<KSerializer<?>> getOrCompute(KClass<?> key, ArrayList<?> types);
}
