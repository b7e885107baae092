// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: its counters, flags and registry.
package androidx.lifecycle;

public class v_2 {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public n_2 g = new n_2();
}
