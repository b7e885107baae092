// Stand-in for a myTarget SDK internal (renamed in this tree): one mediation network; fields hold what is set.
package ad.display;

import java.util.HashMap;

public final class MediationNetwork {
    public final String name;
    public final String placementId;
    public final String adapter;
    public AdResponseData bannerData;
    public String payload;
    public int timeout = 10;
    public float priority;
    public final HashMap<String, String> params = new HashMap<>();
    public final TrackingGroup trackingGroup = new TrackingGroup(EventDispatcher.DEFAULT);

    public MediationNetwork(String name, String placementId, String adapter) {
        this.name = name;
        this.placementId = placementId;
        this.adapter = adapter;
    }
}
