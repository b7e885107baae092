// Stand-in for Firebase Realtime Database's QuerySpec (third name).
package keys;

public class TopicKey extends events.ListenerContext {
    public TopicKey(database.Path path, Object spec) {
        super(path, spec);
    }
}
