/*
 * A plain Android dialog on the given context, with no content or behaviour of its own.
 */
package gameplay;

import android.app.Dialog;
import android.content.Context;

/**
 * The rules help opened from the main menu; the caller sets its content.
 */
public final class RulesDialog extends Dialog {

    public RulesDialog(Context context) {
        super(context);
    }
}
