package app.checkers.game;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with no added behaviour; DismissListener closes it.
 */
public final class MessageDialog extends Dialog 
{
    public MessageDialog(Context context)
    {
        super(context);
    }
}
