// Stand-in for Media3's AnalyticsListener, with its EventTime under two names: a type only.
package analytics;

public interface PlaybackListener {
    final class EventInfo {
    }

    final class EventTime {
    }
}
