// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a signal source with its executor.
package com.google.android.gms.internal.ads;

public final class zzddk {
    public final Object source;
    public final zzgcs executor;

    public zzddk(Object source, zzgcs executor) {
        this.source = source;
        this.executor = executor;
    }
}
