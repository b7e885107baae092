// Stand-in for Firebase Realtime Database's DatabaseReference: repo, path, spec = params.
package realtime;

import database.EventRegistration;
import database.Path;
import database.Repo;

public class DatabaseReference extends ya.k_2 {
    public final Repo repo;
    public final Path path;
    public final Object spec;

    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
        this.repo = repo;
        this.path = path;
        // spec is always null here; Firebase gives a reference default query params.
        this.spec = null;
    }

    public DatabaseNode child(String pathString) {
        return new ya.d_2(repo, new Path(path + "/" + pathString));
    }

    public DatabaseNode push() {
        return child(Repo.pushKey());
    }

    public String key() {
        return path.lastSegment() == null ? null : path.lastSegment().key;
    }

    public void setValue(Object value) {
        Repo.set(path, value);
    }

    public void runTransaction(TransactionHandler handler) {
        Repo.runTransaction(path, handler);
    }

    public void addListener(EventRegistration registration) {
        Repo.add(registration);
    }

    public void removeListener(EventRegistration registration) {
        remove(registration);
    }
}
