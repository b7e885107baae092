// Stand-in for AndroidX Lifecycle's LifecycleRegistry: keeps the last event handed to it.
package androidx.lifecycle;

public class n_2 {
    public h.a_2 lastEvent;

    public void c(h.a_2 event) {
        lastEvent = event;
    }
}
