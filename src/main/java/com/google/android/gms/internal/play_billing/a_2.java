package com.google.android.gms.internal.play_billing;

/** The app's string builder helper. */
public final class a_2 {
    /** A builder holding the text and then the suffix. */
    public static StringBuilder e(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }
}
