/*
 * Click handler that dismisses the dialog passed at construction, whatever view was clicked.
 */
package app.checkers.game;

import android.view.View;

public final class DismissListener implements View.OnClickListener 
{
    public final MessageDialog dialog;

    public DismissListener(MessageDialog messageDialog)
    {
        dialog = messageDialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
