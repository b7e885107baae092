// Stand-in for kotlinx.serialization's JsonObjectBuilder under a shrunk name: collects entries.
package hg;

import java.util.LinkedHashMap;
import java.util.Map;

public class a0_2 {
    public final Map<String, Object> a = new LinkedHashMap<String, Object>();

    public Object a(String key, Object element) {
        return a.put(key, element);
    }
}
