/*
 * Shows the private-room help text, parsed from HTML into styled text, in a description dialog
 * with no title.
 */
package app.online;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.board.menu.GameDescriptionDialog;
import elmelio.checkers.R;

public final class PrivateRoomHelpListener implements View.OnClickListener {
    public final OnlineGameActivity host;

    public PrivateRoomHelpListener(OnlineGameActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Spanned description = Html.fromHtml(this.host.settings.context.getString(R.string.term_private_room_help));
        GameDescriptionDialog.showDescription(this.host.activity, null, description);
    }
}
