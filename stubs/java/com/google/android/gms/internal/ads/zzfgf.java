// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a task factory.
package com.google.android.gms.internal.ads;

public class zzfgf {
    public Builder zzb(zzfgh kind, Object context) {
        return new Builder();
    }

    public static final class Builder {
        public zzfgd zzf(Object task) {
            return new zzfgd();
        }
    }
}
