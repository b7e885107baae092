// Stand-in for a myTarget SDK internal (renamed in this tree): the ad service request builder; loads nothing here.
package ad.display;

import android.content.Context;

import java.util.HashMap;

public final class AdService {
    public static final class DefaultBuilder {
        public static void loadDirect(String host, AdConfig config, HashMap params, AdLoadState loadState, Context context,
                AdServiceCallback callback) {
        }
    }
}
