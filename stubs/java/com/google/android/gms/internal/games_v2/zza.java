// Stand-in for Play Games v2's binder proxy base: an empty parcel, and transacts nothing here.
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

public class zza {
    public Parcel zza() {
        return Parcel.obtain();
    }

    public void zzc(int code, Parcel data) {
        data.recycle();
    }
}
