// Stand-in for a myTarget SDK internal (renamed in this tree): a tracker url for an event name.
package ad.display;

public final class TrackerEvent {
    public String eventName;
    public String trackerUrl;
}
