// Stand-in for an AndroidX Fragment-package class under its shrunk name p_2: the base that builds a
// read-only board view for the game-review screens (other stand-in members may be added by their callers).
// The ad SDK pieces under ad/display also extend it (with an int kind) and call its statics: O and Q log a
// debug / error line, N gives a throwable's text, M hands a click url on (nothing opens here), c is the debug flag.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

public abstract class p_2 {
    public static boolean c;

    public final int kind;

    public p_2() {
        this(0);
    }

    public p_2(int kind) {
        this.kind = kind;
    }

    /** Builds the board view; only the game-review base overrides it. */
    public View S(Activity activity) {
        return null;
    }

    public static void O(Object tag, String message) {
        Log.d("p_2", message);
    }

    public static void Q(Object tag, String message) {
        Log.e("p_2", message);
    }

    public static String N(Throwable throwable) {
        return String.valueOf(throwable);
    }

    public static void M(String url, Object first, Object second, Object third, Context context) {
    }
}
