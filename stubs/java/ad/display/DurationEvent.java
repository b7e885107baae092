// Stand-in for myTarget's duration stat event: fires after the view stayed visible for duration.
package ad.display;

public class DurationEvent {
    public float threshold;
    public boolean fireOnElapsed;
    public float duration;
    public float startTime;
}
