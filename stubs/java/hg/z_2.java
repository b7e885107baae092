// Stand-in for kotlinx.serialization's JsonObject under a shrunk name.
package hg;

import java.util.Map;

public class z_2 {
    public final Map<String, Object> content;

    public z_2(Map<String, Object> content) {
        this.content = content;
    }
}
