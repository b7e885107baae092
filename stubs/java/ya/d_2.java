// Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated name): c = child,
// g = setValue, f = runTransaction.
package ya;

import database.Path;
import database.Repo;

public class d_2 extends realtime.DatabaseNode {
    public d_2(Repo repo, Path path) {
        super(repo, path);
    }

    public d_2 c(String pathString) {
        return (d_2) child(pathString);
    }

    public void g(Object value) {
        setValue(value);
    }
}
