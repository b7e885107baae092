// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a flag with its default value.
package com.google.android.gms.internal.ads;

public final class zzbcc {
    public final Object defaultValue;

    public zzbcc(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
