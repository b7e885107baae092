// Stand-in for Firebase Realtime Database's NamedNode: a child's name and node.
package app.values;

public final class NamedNode {
    public final ChildKey name;
    public final ViewCache node;

    public NamedNode(ChildKey name, ViewCache node) {
        this.name = name;
        this.node = node;
    }
}
