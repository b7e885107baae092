// Stand-in for Firebase Realtime Database's MutableData child write (inlined setValue(null)); the
// removal itself is done by the caller's ViewCache.updateChild.
package database;

public class ChildRemove {
    public final Path path;

    public ChildRemove(Path path) {
        this.path = path;
    }

    public void apply(Object value) {
    }
}
