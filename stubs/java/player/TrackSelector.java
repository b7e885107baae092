// Stand-in for a Media3 internal (renamed in this tree): the chain from a track selector callback to the analytics listener.
package player;

import androidx.media3.common.a_2;

public class TrackSelector {
    public static class Callback {
        public Owner owner;
    }

    public static class Owner {
        public EventListener eventListener;
    }

    public interface EventListener {
        void onFormatChanged(a_2 format, FormatChangeInfo eventTime);

        void onInputFormatChanged(a_2 format, FormatChangeInfo eventTime);
    }
}
