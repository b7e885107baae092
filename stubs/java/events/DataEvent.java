// Stand-in for Firebase Realtime Database's DataEvent.
package events;

import database.EventRegistration;

public class DataEvent {
    public final EventType.Kind kind;
    public final EventRegistration registration;
    public final snapshots.ChangeEvent data;
    public final Object previousName;

    public DataEvent(EventType.Kind kind, EventRegistration registration, snapshots.ChangeEvent data, Object previousName) {
        this.kind = kind;
        this.registration = registration;
        this.data = data;
        this.previousName = previousName;
    }
}
