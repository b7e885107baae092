// Stand-in for Media3's PlayerMessage.Target.
package player;

public interface PlayerTarget {
    void handleMessage(int type, Object payload) throws PlayerException;
}
