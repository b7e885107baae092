// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): records a time in the metrics bundle.
package ads.signal;

import android.os.Bundle;

public final class DiskReadReporter {
    private DiskReadReporter() {
    }

    public static void recordTime(Object clock, Bundle bundle, String key) {
        bundle.putLong(key, System.currentTimeMillis());
    }
}
