// Stand-in for Firebase Realtime Database's ChildKey: a child's name.
package snapshot;

import java.util.Objects;

public final class NodeKey {
    public final String name;

    public NodeKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodeKey && Objects.equals(((NodeKey) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
