// Stand-in for Google Play services' Preconditions (shrunk name): a(message, ok) = checkArgument.
package com.google.android.gms.common.internal;

public class m_2 {
    public static void a(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
