// Stand-in for Media3's ListenerSet: only its Event callback type.
package registry;

public final class ListenerRegistry {
    public interface Callback {
        void invoke(Object listener);
    }
}
