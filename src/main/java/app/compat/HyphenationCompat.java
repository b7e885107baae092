/*
 * Static wrapper that sets hyphenation frequency on a StaticLayout.Builder.
 */
package app.compat;

import android.text.StaticLayout;

public final class HyphenationCompat {

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
