// Stand-in for Firebase Realtime Database's EventRegistration: a listener on a path.
package database;

import java.util.concurrent.atomic.AtomicBoolean;

import events.ChangeContext;
import events.DataEvent;
import events.EventType;
import events.ListenerContext;

public abstract class EventRegistration {
    public final AtomicBoolean removed = new AtomicBoolean(false);

    public abstract ListenerContext getQuery();

    public EventRegistration withQuery(ListenerContext query) {
        return this;
    }

    public void handleEvent(DataEvent event) {
    }

    public DataEvent createEvent(ChangeContext change, ListenerContext query) {
        // Null unless overridden; in Firebase each registration subclass must build its event.
        return null;
    }

    public void fireEvent(dbapi.DatabaseError error) {
    }

    public boolean isSameListener(EventRegistration other) {
        return false;
    }

    public boolean respondsTo(EventType.Kind kind) {
        return false;
    }

    Path pathOf() {
        return getQuery().path;
    }
}
