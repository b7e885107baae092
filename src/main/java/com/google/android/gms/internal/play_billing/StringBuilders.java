package com.google.android.gms.internal.play_billing;

/** The app's string builder helper. */
public final class StringBuilders {
    /** A builder holding the text and then the suffix. */
    public static StringBuilder of(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }
}
