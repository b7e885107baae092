// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface zzgcs extends Executor {
}
