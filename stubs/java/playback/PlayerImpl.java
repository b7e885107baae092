// Stand-in for Media3's ExoPlayerImpl: the thread check and the playlist state only.
package playback;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public MediaState mediaState = new MediaState();

    /**
     * No thread check, unlike Media3.
     */
    public void verifyApplicationThread() {
    }

    public static class MediaState {
        public List items = new ArrayList();
    }
}
