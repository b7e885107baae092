// Stand-in for a shrunk Google Mobile Ads helper (a_2): g logs a throwable after a message prefix; e builds a numbered prefix.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void g(Throwable throwable, StringBuilder prefix, Object tag) {
        prefix.append(throwable);
        Log.d("a_2", prefix.toString());
    }

    /** A builder holding prefix, number, suffix: (3, "<b>", ". ") gives "<b>3. ". */
    public static StringBuilder e(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
