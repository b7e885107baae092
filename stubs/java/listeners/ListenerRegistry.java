// Stand-in for Media3's ListenerSet: its Event callback and listener holder (released flag, flags, notified, subscriber).
package listeners;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    public interface Callback {
        void invoke(Object listener);
    }

    public static class Listener {
        public final Object subscriber;
        public final Flags flags = new Flags();
        public boolean released;
        public boolean notified;

        public Listener(Object subscriber) {
            this.subscriber = subscriber;
        }
    }

    public static class Flags {
        public final Set<Integer> values = new HashSet<>();

        public void add(int flag) {
            values.add(flag);
        }
    }
}
