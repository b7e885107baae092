// Stand-in for Google Play Games Services v2's PlayGames entry plumbing (obfuscated): zzb() checks the
// SDK is set up, zzc() gives the object the clients are built from.
package com.google.android.gms.internal.games_v2;

public class zzbw {
    private static final Object CONTEXT = new Object();

    public static void zzb() {
    }

    public static Object zzc() {
        return CONTEXT;
    }
}
