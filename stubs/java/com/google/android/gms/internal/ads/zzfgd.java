// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a task with a timeout; its future holds nothing here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

import futures.SignalFuture;

public class zzfgd {
    public zzfgd zzi(int timeout, TimeUnit unit) {
        return this;
    }

    public SignalFuture zza() {
        return new SignalFuture(null);
    }
}
