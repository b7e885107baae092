// Stand-in for Firebase Realtime Database's ChildKey: a child's name.
package app.values;

import java.util.Objects;

/**
 * A child name whose equality, hash and text all come from that name alone.
 */
public final class ChildKey {
    public static final ChildKey PRIORITY_KEY = new ChildKey(".priority");

    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && Objects.equals(((ChildKey) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
