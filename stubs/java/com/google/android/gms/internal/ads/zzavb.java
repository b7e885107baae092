// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a click-url signal exception.
package com.google.android.gms.internal.ads;

public class zzavb extends Exception {
}
