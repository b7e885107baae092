// Stand-in for a myTarget SDK internal (renamed in this tree): a group of trackers; keeps what is added.
package ad.display;

import java.util.ArrayList;
import java.util.Collection;

public final class TrackingGroup {
    public final EventDispatcher dispatcher;
    public final ArrayList trackers = new ArrayList();
    public final ArrayList trackerEvents = new ArrayList();

    public TrackingGroup(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addAll(Collection items) {
        if (items != null) trackers.addAll(items);
    }

    public void attach(TrackingGroup other, float delay) {
        if (other != null) trackers.addAll(other.trackers);
    }

    /** The trackers of one event name (all kept trackers here). */
    public TrackingGroup getGroup(String eventName) {
        return this;
    }
}
