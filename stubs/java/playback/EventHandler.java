// Stand-in for a Media3 event-dispatch holder: the listener chain the dispatch lambda walks.
package playback;

public class EventHandler {
    public Listener listener;
    public player.TrackSelector.Callback callback;

    public static class Listener {
        public Owner this$0;
    }

    public static class Owner {
        public Dispatcher eventDispatcher;
    }

    public static class Dispatcher {
        public void dispatch(player.PlayerEvent event) {
        }
    }
}
