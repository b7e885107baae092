// Stand-in for Firebase Realtime Database's QuerySpec (second name).
package listeners;

public class ListenerContext extends events.ListenerContext {
    public ListenerContext(database.Path path, Object spec) {
        super(path, spec);
    }
}
