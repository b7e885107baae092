// Stand-in for AndroidX Fragment's Fragment: only the layout-id constructor.
package androidx.fragment.app;

public class Fragment {
    public final int contentLayoutId;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }
}
