// Stand-in for a myTarget SDK internal (renamed in this tree): one ad of a VAST response; fields hold what is set.
package ad.display;

import java.util.ArrayList;

public final class VastAd {
    public final TrackingGroup group = new TrackingGroup(EventDispatcher.DEFAULT);
    public final ArrayList companions = new ArrayList();
    public float delay;
    public String adId;
    public OmData omData;
    public boolean allowClose;
    public boolean hasPause;
    public boolean allowReplay;
    public float allowCloseDelay;
    public Object creative;
    public String id;
    public String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
