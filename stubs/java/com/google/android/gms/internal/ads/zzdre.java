// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the disk-read events.
package com.google.android.gms.internal.ads;

public enum zzdre {
    READ_FROM_DISK_START, READ_FROM_DISK_END,
    SIGNAL_ON_DISK_VALIDATION_START, SIGNAL_ON_DISK_VALIDATION_END,
    SIGNAL_ON_DISK_CACHE_KEY_START, SIGNAL_ON_DISK_CACHE_KEY_END,
    SIGNAL_ON_DISK_READ_AND_REMOVE_START, SIGNAL_ON_DISK_READ_AND_REMOVE_END,
    SIGNAL_ON_DISK_DECODE_START, SIGNAL_ON_DISK_DECODE_END;

    public String zza() {
        return name().toLowerCase();
    }
}
