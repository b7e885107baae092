// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a provider holding one value.
package com.google.android.gms.internal.ads;

public class zzhfa implements zzhfj {
    public Object value;

    @Override
    public Object zzb() {
        return value;
    }
}
