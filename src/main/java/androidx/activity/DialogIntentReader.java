/*
 * Reads the PendingIntent stored under the dialog.intent key of a bundle, using the typed
 * getParcelable overload.
 */
package androidx.activity;

import android.app.PendingIntent;
import android.os.Bundle;

public final class DialogIntentReader {

    public static Object getDialogIntent(final Bundle bundle) {
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }
}
