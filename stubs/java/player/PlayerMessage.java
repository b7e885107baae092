// Stand-in for Media3's PlayerMessage: target, type, payload and the processed flag.
package player;

public class PlayerMessage {
    public PlayerTarget target;
    public int type;
    public Object payload;
    public boolean processed;

    /**
     * delivered is ignored, unlike Media3.
     */
    public void markAsProcessed(boolean delivered) {
        processed = true;
    }
}
