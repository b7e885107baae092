// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: an async function.
package com.google.android.gms.internal.ads;

import java.io.IOException;

import futures.SignalFuture;

public interface zzgbo {
    SignalFuture zza(Object input) throws IOException;
}
