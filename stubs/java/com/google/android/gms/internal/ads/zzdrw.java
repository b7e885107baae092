// Stand-in for a Google Mobile Ads SDK internal (zzdrw), passed along by AdUtils.launchOverlay.
package com.google.android.gms.internal.ads;

public class zzdrw {
}
