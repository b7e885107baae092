// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the task kinds.
package com.google.android.gms.internal.ads;

public enum zzfgh {
    GENERATE_SIGNALS
}
