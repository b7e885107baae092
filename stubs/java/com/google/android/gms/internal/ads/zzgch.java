// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: future helpers.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import futures.SignalFuture;

public final class zzgch {
    private zzgch() {
    }

    public static SignalFuture zzh(Object value) {
        return new SignalFuture(value);
    }

    public static void zzr(SignalFuture future, Object callback, Executor executor) {
    }
}
