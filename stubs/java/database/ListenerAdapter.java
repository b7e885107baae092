// Stand-in for Firebase Realtime Database's ChildEventRegistration: hands each added child to the
// subscription's deliver.
package database;

import java.util.Objects;

import app.tables.Subscription;
import events.ListenerContext;

public class ListenerAdapter extends EventRegistration {
    public final Repo repo;
    public final Subscription subscription;
    public final ListenerContext query;

    public ListenerAdapter(Repo repo, Subscription subscription, ListenerContext query) {
        this.repo = repo;
        this.subscription = subscription;
        this.query = query;
    }

    @Override
    public ListenerContext getQuery() {
        return query;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only subscription and path; Firebase also compares the repo and full query
        // spec.
        return o instanceof ListenerAdapter && ((ListenerAdapter) o).subscription == subscription
                && Objects.equals(((ListenerAdapter) o).query.path, query.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(subscription), query.path);
    }
}
