// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: an ad request parcel.
package com.google.android.gms.ads.internal.client;

public class zzm {
    public Object o;
    public Object d;
    public Object j;
    public Object q;
    public Object p;
}
