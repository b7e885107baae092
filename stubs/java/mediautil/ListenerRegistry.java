// Stand-in for Media3's ListenerSet: only its Event type.
package mediautil;

public final class ListenerRegistry {
    public interface Event {
        void invoke(Object listener);
    }
}
