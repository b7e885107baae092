// Stand-in for Media3's ListenerSet: only its Event type.
package events;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
