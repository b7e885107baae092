// Stand-in for Firebase Realtime Database's EmptyNode.
package app.values;

public class EmptyNode extends ViewCache {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
        super(null);
    }
}
