package com.google.android.gms.internal.firebase_auth_api;

/**
 * Outlined string concatenation.
 */
public final class c_2 {
    public static String c(String a, String b) {
        return a + b;
    }

    public static String d(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
