// Stand-in for Firebase Realtime Database's QuerySpec: the path (and query params) a listener watches.
package events;

import java.util.Objects;

import database.Path;

public class ListenerContext {
    public final Path path;
    public final Object spec;

    public ListenerContext(Path path, Object spec) {
        this.path = path;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerContext && Objects.equals(((ListenerContext) o).path, path)
                && Objects.equals(((ListenerContext) o).spec, spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, spec);
    }
}
