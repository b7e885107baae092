// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzbzw {
    public static final Executor zza = Runnable::run;

    private zzbzw() {
    }
}
