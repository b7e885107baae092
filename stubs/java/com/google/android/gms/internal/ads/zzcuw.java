// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a signal context.
package com.google.android.gms.internal.ads;

public class zzcuw {
    public Object zzc() {
        return null;
    }
}
