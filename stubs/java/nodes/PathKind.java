// Stand-in for Firebase Realtime Database's ChildKey, with the reserved priority key.
package nodes;

import java.util.Objects;

public final class PathKind {
    public static final PathKind reserved = new PathKind(".priority");

    public final String name;

    public PathKind(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathKind && Objects.equals(((PathKind) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
