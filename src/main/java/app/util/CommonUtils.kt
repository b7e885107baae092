/*
 * Standalone helpers: a named serializer wrapper, a close that swallows IOException, a lazy list
 * accumulator, a binary search, a suspend-aware runner and a JSON-style object writer.
 */
package app.util

import kotlinx.serialization.KSerializer
import gg.o0_2
import gg.p0_2
import sf.k_2
import sf.s_2
import sh.v_2
import xf.w_2
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CommonUtils {
    @JvmStatic
    fun wrapNamed(elementSerializer: KSerializer<*>, name: String): o0_2 {
        return o0_2(name, p0_2(elementSerializer))
    }

    @JvmStatic
    fun closeQuietly(closeable: ByteSource?) {
        if (closeable == null) return
        // Only IOException is swallowed; any other exception from close propagates.
        try {
            closeable.close()
        } catch (e: IOException) {
            // Ignore
        }
    }

    @JvmStatic
    fun appendToList(list: Any?, obj: Any?): Any? {
        // A null list yields obj, a single value becomes a new ArrayList of both, and an existing
        // ArrayList is appended in place. A lone value that is itself an ArrayList is therefore
        // appended to, not wrapped.
        if (list == null) return obj
        if (list !is ArrayList<*>) {
            val newList = ArrayList<Any?>(4)
            newList.add(list)
            newList.add(obj)
            return newList
        }
        @Suppress("UNCHECKED_CAST")
        val result = list as ArrayList<Any?>
        result.add(obj)
        return list
    }

    @JvmStatic
    fun findIndexIn(map: v_2, index: Int): Int {
        val key = index + 1
        val keys = map.g
        var low = 0
        var high = map.f.size - 1
        // Searches map.g for index + 1, bounded by map.f.size, and returns the match or the
        // insertion point. With keys [2, 5, 9] and index 5, it searches for 6 and returns 2.
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = keys[mid]
            if (midVal < key) low = mid + 1 else if (midVal > key) high = mid - 1 else return mid
        }
        return low
    }

    @JvmStatic
    fun runCatchingSuspend(
        protectedScope: w_2,
        scope: w_2,
        tryBlock: (Any?, Any?) -> Any?
    ): Any? {
        // A throw from tryBlock becomes s_2(false, e), so it passes through protectedScope.Z like
        // a normal result, and the s_2 case then throws state.a.
        val result: Any? = try {
            tryBlock(scope, protectedScope)
        } catch (e: Throwable) {
            s_2(false, e)
        }

        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        val state = protectedScope.Z(result)
        if (state === k_2.c) return COROUTINE_SUSPENDED

        if (state is s_2) {
            throw state.a
        }

        return k_2.a(state)
    }

    @JvmStatic
    fun appendJsonObject(stringBuilder: StringBuilder, obj: HashMap<String, String?>) {
        // Null values print as bare null and other values are quoted; a comma precedes each entry
        // after the first, as in {"a":"1","b":null}.
        stringBuilder.append("{")
        var isFirst = true

        for (key in obj.keys) {
            if (!isFirst) {
                stringBuilder.append(",")
            }
            val value = obj[key]
            stringBuilder.append("\"").append(key).append("\":")
            if (value == null) {
                stringBuilder.append("null")
            } else {
                stringBuilder.append("\"").append(value).append("\"")
            }
            isFirst = false
        }

        stringBuilder.append("}")
    }
}
