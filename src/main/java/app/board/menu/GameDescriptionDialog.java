/*
 * Shows a title and a read-only styled description in a dialog window with no system title bar and
 * a custom background, closed by its OK button.
 */
package app.board.menu;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;

public final class GameDescriptionDialog extends Dialog {

    public GameDescriptionDialog(Context context) {
        super(context);
    }

    /**
     * Builds a new dialog on each call; the description keeps its styling since it is set as a
     * Spanned.
     */
    public static void showDescription(RChAppActivity activity, String title, Spanned description) {

        GameDescriptionDialog menu = new GameDescriptionDialog(activity);
        // requestWindowFeature must come before setContentView, or Android throws because content
        // was already added.
        menu.requestWindowFeature(Window.FEATURE_NO_TITLE);

        menu.setContentView(R.layout.game_description_dialog);
        menu.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);

        // With a null title, the layout's own title text is left as it is.
        if (title != null)
            ((TextView) menu.findViewById(R.id.title)).setText(title);

        ((TextView) menu.findViewById(R.id.description)).setText(description);
        ((Button) menu.findViewById(R.id.dialogButtonOK)).setOnClickListener(new CloseDialogClickListener(menu));
        menu.show();
    }
}
