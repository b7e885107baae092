// Stand-in for Google Play Games Services v2 client-factory plumbing (obfuscated).
package com.google.android.gms.internal.games_v2;

public class zzaq {
    public static Object zza(Object o) {
        return o;
    }
}
