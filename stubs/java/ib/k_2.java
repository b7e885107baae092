// Stand-in for Firebase Realtime Database's QuerySpec (obfuscated name).
package ib;

public class k_2 extends events.ListenerContext {
    public k_2(database.Path path, Object spec) {
        super(path, spec);
    }
}
