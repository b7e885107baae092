// Stand-in for Firebase Realtime Database's Event.EventType.
package events;

public class EventType {
    public enum Kind { CHILD_REMOVED, CHILD_ADDED, CHILD_MOVED, CHILD_CHANGED, VALUE }
}
