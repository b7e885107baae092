/*
 * A static wrapper; view must be non-null, since setText is called on it directly.
 */
package common;

import android.widget.TextView;

/**
 * Sets the text of a view.
 */
public final class TextHelper {
    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
