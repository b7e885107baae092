package com.google.android.gms.internal.firebase_auth_api;

/**
 * Outlined string concatenation.
 */
public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String append(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String append(StringBuilder builder, byte value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
