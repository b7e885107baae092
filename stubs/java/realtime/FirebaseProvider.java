// Stand-in for Firebase Realtime Database's FirebaseDatabase: rootNode() = getReference().
package realtime;

public class FirebaseProvider {
    private static final FirebaseProvider INSTANCE = new FirebaseProvider();

    public static FirebaseProvider getInstance() {
        return INSTANCE;
    }

    public DatabaseNode rootNode() {
        return ya.f_2.b().c();
    }
}
