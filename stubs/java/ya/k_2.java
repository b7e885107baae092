// Stand-in for Firebase Realtime Database's Query (obfuscated name): a = repo, b = path, c = params,
// a(registration) = addEventRegistration.
package ya;

import database.EventRegistration;
import database.Path;
import database.Repo;

public class k_2 extends events.EventChannel {
    public final Repo a;
    public final Path b;
    public final Object c;

    public k_2(Repo repo, Path path) {
        super(repo, path, null);
        this.a = repo;
        this.b = path;
        this.c = null;
    }

    public void a(EventRegistration registration) {
        Repo.add(registration);
    }
}
