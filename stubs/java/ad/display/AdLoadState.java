// Stand-in for a myTarget SDK internal (renamed in this tree): timings of one load.
package ad.display;

import java.util.HashMap;
import java.util.Map;

public final class AdLoadState {
    public boolean sdkMs;
    public final Map<Integer, Long> timings = new HashMap<>();

    public void setTiming(int key, long value) {
        timings.put(key, value);
    }

    public static final class AdLoadCallback {
        public boolean sdkMs;
    }
}
