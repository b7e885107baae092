// Stand-in for kotlinx.serialization's ParametrizedSerializerCache.
package serialcache;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.reflect.KClass;
import serialization.a_2;

public interface ParametrizedCache {
    Result<a_2> getOrCompute(KClass<?> key, ArrayList<?> types);
}
