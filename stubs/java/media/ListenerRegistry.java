// Stand-in for Media3's ListenerSet: only its Event callback type.
package media;

public final class ListenerRegistry {
    public interface Callback {
        void invoke(Object listener);
    }
}
