// Stand-in for a style/attribute set type under a shrunk name: merges others into itself.
package z3;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<f_2> merged = new ArrayList<f_2>();

    public f_2 a(f_2 other) {
        merged.add(other);
        return this;
    }
}
