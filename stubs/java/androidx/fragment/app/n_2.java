// Stand-in for AndroidX Fragment's FragmentActivity under its shrunk name n_2.
package androidx.fragment.app;

public class n_2 extends FragmentActivity {
}
