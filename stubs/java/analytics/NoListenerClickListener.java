// Stand-in for Media3's DefaultAnalyticsCollector (under this name in the SDK piece): the members its release lambda calls.
package analytics;

public class NoListenerClickListener {
    public final Listeners listeners = new Listeners();

    public PlaybackListener.EventInfo currentEventInfo() {
        return new PlaybackListener.EventInfo();
    }

    /**
     * Sends nothing, unlike Media3, which notifies every listener.
     */
    public void sendEvent(PlaybackListener.EventInfo eventInfo, int eventFlag, factories.StringBuilderFactory event) {
    }

    public static class Listeners {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
