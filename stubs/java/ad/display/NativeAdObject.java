// Stand-in for a myTarget SDK internal (renamed in this tree): a companion image ad; fields hold what the parser sets.
package ad.display;

import java.util.ArrayList;

public final class NativeAdObject extends AdObject {
    public final TrackingGroup group = new TrackingGroup(EventDispatcher.DEFAULT);
    public final ArrayList images = new ArrayList();
    public int priority;
    public boolean clickable;
}
