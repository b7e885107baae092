// Stand-in for Firebase Realtime Database's Query (obfuscated name): its repo, path and
// params.
package ya;

import database.EventRegistration;
import database.Path;
import database.Repo;

public class k_2 extends events.EventChannel {
    public final Repo repo;
    public final Path path;
    public final Object params;

    public k_2(Repo repo, Path path) {
        super(repo, path, null);
        this.repo = repo;
        this.path = path;
        this.params = null;
    }

    public void addEventRegistration(EventRegistration registration) {
        Repo.add(registration);
    }
}
