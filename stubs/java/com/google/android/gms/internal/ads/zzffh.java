// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the executors.
package com.google.android.gms.internal.ads;

public final class zzffh {
    private static final zzgcs EXECUTOR = Runnable::run;

    private zzffh() {
    }

    public static zzgcs zzc() {
        return EXECUTOR;
    }
}
