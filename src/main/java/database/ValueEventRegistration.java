/*
 * Binds a ValueListener to a query on one Repo and answers only VALUE events. createEvent wraps
 * the changed snapshot and a DatabaseNode at the query path into a DataEvent that carries this
 * registration. handleEvent then passes that data to onDataChange unless the registration has been
 * removed, and fireEvent reports a cancellation error. Equality covers the listener, the repo and
 * the query, while isSameListener matches on the listener alone.
 */
package database;

import dbapi.DatabaseError;
import dbapi.DatabaseNode;
import dbapi.ValueListener;
import events.ChangeContext;
import events.DataEvent;
import events.EventType;
import events.ListenerContext;
import nodes.NodeSnapshot;
import snapshots.ChangeEvent;

public final class ValueEventRegistration extends EventRegistration {
    public final ValueListener listener;
    public final Repo repo;
    public final ListenerContext query;

    @Override
    public final ListenerContext getQuery() {
        return this.query;
    }

    public ValueEventRegistration(Repo repo, ValueListener listener, ListenerContext query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    /**
     * The copy keeps the listener and the repo, so it passes isSameListener against this one but
     * is unequal when the query differs.
     */
    @Override
    public final EventRegistration withQuery(ListenerContext query) {
        return new ValueEventRegistration(this.repo, this.listener, query);
    }

    @Override
    public final void handleEvent(DataEvent eventData) {
        // Events that were still queued when the registration was removed are dropped here instead
        // of being delivered.
        if (this.removed.get()) {
            return;
        }
        this.listener.onDataChange(eventData.data);
    }

    @Override
    public final DataEvent createEvent(ChangeContext change, ListenerContext query) {
        Path path = query.path;
        // The node is built from the query passed in, not from this registration's own query
        // field.
        DatabaseNode databaseNode = new DatabaseNode(this.repo, path);
        NodeSnapshot snapshot = change.node;
        ChangeEvent changeEvent = new ChangeEvent(2, databaseNode, snapshot);
        return new DataEvent(EventType.Kind.VALUE, this, changeEvent, null);
    }

    @Override
    public final void fireEvent(DatabaseError dbError) {
        this.listener.onCancelled(dbError);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ValueEventRegistration) {
            ValueEventRegistration valueEventRegistration = (ValueEventRegistration) o;
            if (valueEventRegistration.listener.equals(this.listener) && valueEventRegistration.repo.equals(this.repo) && valueEventRegistration.query.equals(this.query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameListener(EventRegistration other) {
        // Ignores the repo and the query, so registrations of one listener on different queries
        // count as the same listener.
        return other instanceof ValueEventRegistration && ((ValueEventRegistration) other).listener.equals(this.listener);
    }

    @Override
    public final boolean respondsTo(EventType.Kind eventType) {
        return eventType == EventType.Kind.VALUE;
    }

    @Override
    public final String toString() {
        return "ValueEventRegistration";
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares; hashes of 1 for the listener, 2 for
        // the repo and 3 for the query give 3 + (2 + 31) * 31 = 1026.
        return this.query.hashCode() + ((this.repo.hashCode() + (this.listener.hashCode() * 31)) * 31);
    }
}
