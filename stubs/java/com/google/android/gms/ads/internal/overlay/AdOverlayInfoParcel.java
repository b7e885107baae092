// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel: the fields AdUtils.launchOverlay reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    public Info b;
    public ClickListener c;
    public Object d;
    public Host e;
    public Object j;
    public int l;
    public VersionInfo n;
    public Object r;
    public EventListener v;

    public static class Info {
        public boolean k;
        public Object j;
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public interface EventListener {
        void zzdd();
    }

    public interface Host {
        Activity zzi();
    }

    public static class VersionInfo {
        public boolean e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parcelled copy carries no fields, unlike the SDK's parcel, which writes
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
