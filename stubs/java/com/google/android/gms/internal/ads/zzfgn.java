// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a task factory.
package com.google.android.gms.internal.ads;

public class zzfgn extends zzfgf {
}
