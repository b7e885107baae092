// Stand-in for a shrunk Google Mobile Ads helper (l0_2): f sets a progress bar's progress with animation.
package com.google.android.gms.internal.ads;

import android.widget.ProgressBar;

public final class l0_2 {
    private l0_2() {
    }

    public static void f(ProgressBar bar, int progress) {
        bar.setProgress(progress, true);
    }
}
