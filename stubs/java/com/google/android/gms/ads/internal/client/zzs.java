// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: an ad size parcel.
package com.google.android.gms.ads.internal.client;

public class zzs {
}
