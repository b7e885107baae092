// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a signal response listener.
package com.google.android.gms.internal.ads;

public class zzdeh {
    public void zza(Object response) {
    }
}
