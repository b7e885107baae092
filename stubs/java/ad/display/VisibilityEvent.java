// Stand-in for myTarget's visibility stat event: fires when the view's visible part crosses threshold.
package ad.display;

public class VisibilityEvent {
    public float time;
    public float threshold;
    public boolean whenVisible;
}
