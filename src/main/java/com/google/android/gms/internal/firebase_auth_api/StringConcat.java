package com.google.android.gms.internal.firebase_auth_api;

/**
 * Outlined string concatenation.
 */
public final class StringConcat {
    public static String append(StringBuilder builder, byte value, String suffix) {
        return builder.append((int) value).append(suffix).toString();
    }
}
