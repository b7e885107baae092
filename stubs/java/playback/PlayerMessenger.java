// Stand-in for Media3's PlayerMessage sender: only its Delivery type.
package playback;

public final class PlayerMessenger {
    public interface Delivery {
        void deliver();
    }
}
