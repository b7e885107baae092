// Stand-in for Firebase Realtime Database's Query as seen by a listener wrapper: repo, path and
// params, and removeEventListener.
package events;

import database.EventRegistration;
import database.Path;
import database.Repo;

public class EventChannel {
    public final Repo owner;
    public final Path topic;
    public final Object filter;

    public EventChannel(Repo owner, Path topic, Object filter) {
        this.owner = owner;
        this.topic = topic;
        this.filter = filter;
    }

    public void remove(EventRegistration registration) {
        registration.removed.set(true);
        Repo.remove(registration);
    }
}
