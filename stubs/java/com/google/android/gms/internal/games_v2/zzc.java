// Stand-in for Play Games v2's parcel helpers; write nothing here.
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

public final class zzc {
    public static void zzc(Parcel parcel, Object parcelable) {
    }

    public static void zzd(Parcel parcel, Object binder) {
    }
}
