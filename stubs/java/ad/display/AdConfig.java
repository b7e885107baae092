// Stand-in for a myTarget SDK internal (renamed in this tree): the ad slot configuration; fields hold what is set.
package ad.display;

import java.util.HashMap;
import java.util.Map;

import mediation.AdNetworkEntry;

public final class AdConfig {
    public String placement = "";
    public boolean mediationEnabled;
    public String source;
    public AdSender sender = AdSender.DEFAULT;
    public MetricTracker metricTracker = new MetricTracker();
    public Map<String, AdNetworkEntry> adNetworks = new HashMap<>();
    public MediationConfig mediationConfig;

    public static final class MetricTracker {
        public void track(int type, int code, Object value) {
        }
    }
}
