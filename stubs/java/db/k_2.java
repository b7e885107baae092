// Stand-in for Firebase Realtime Database's Path (obfuscated name).
package db;

public class k_2 extends database.Path {
    public k_2(String path) {
        super(path);
    }
}
