// Stand-in for an AndroidX Activity internal lambda target; does nothing here.
package androidx.activity;

public final class s_2 {
    public static void a(s_2 target) {
    }
}
