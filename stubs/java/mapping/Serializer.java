// Stand-in for Firebase Realtime Database's CustomClassMapper: convert(value, Class) fills a new
// object's public fields from a stored map.
package mapping;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Serializer {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static <T> T convert(Object value, Class<T> type) {
        if (value == null) return null;
        if (type.isInstance(value)) return type.cast(value);
        try {
            T result = type.getDeclaredConstructor().newInstance();
            if (value instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    Field field;
                    try {
                        // Only public fields match here; Firebase's mapper also uses setters and
                        // getters.
                        field = type.getField(String.valueOf(e.getKey()));
                    } catch (NoSuchFieldException ignored) {
                        continue;
                    }
                    field.set(result, coerce(e.getValue(), field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't convert to " + type.getName(), e);
        }
    }

    private static Object coerce(Object v, Class<?> type) {
        if (!(v instanceof Number)) return v;
        Number n = (Number) v;
        // Narrows silently here; Firebase's mapper throws when a number is out of range.
        if (type == Integer.class || type == int.class) return n.intValue();
        if (type == Long.class || type == long.class) return n.longValue();
        if (type == Double.class || type == double.class) return n.doubleValue();
        if (type == Float.class || type == float.class) return n.floatValue();
        return v;
    }
}
