// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a signal source.
package com.google.android.gms.internal.ads;

public class zzdwz {
}
