// Stand-in for a Media3 analytics event lambda (under this name in the SDK piece): holds its event.
package factories;

import analytics.PlaybackListener;

public final class StringBuilderFactory {
    public final PlaybackListener.EventInfo eventInfo;

    public StringBuilderFactory(PlaybackListener.EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }
}
