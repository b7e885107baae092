/*
 * Opens a menu of complaint kinds from the opponent's name and, on a pick, starts the complaint
 * dialog for that kind. onClick must run first, since it stores the context that onMenuItemClick
 * uses.
 */
package app.online;

import android.content.Context;
import android.view.View;

import actions.ComplaintCallback;
import app.board.menu.GameEntryHandler;
import elmelio.checkers.R;
import menu.MenuDialog;
import menu.MenuItemListener;

/**
 * The opponent's profile listener: offers the complaint kinds that reportPlayer knows (1 Avatar
 * ... 5 Other) and hands the chosen one to the complaint confirmation.
 */
public final class ComplaintMenuListener implements View.OnClickListener, MenuItemListener {
    public final OnlineGameActivity session;
    public Context context;

    public ComplaintMenuListener(OnlineGameActivity session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        context = view.getContext();
        MenuDialog menu = new MenuDialog(context);
        menu.setTitle(R.string.term_button_complaint);
        // Starting at 1 skips the null slot 0, so the entries run from Avatar to Other.
        for (int kind = 1; kind < ComplaintClickListener.KINDS.length; kind++) {
            menu.addItem(ComplaintClickListener.KINDS[kind], false);
        }
        menu.open(this);
    }

    @Override
    public final void onMenuItemClick(int index, int action) {
        ComplaintCallback complaint = new GameEntryHandler(context, session.settings, session);
        // Menu indices start at 0 while kinds start at 1, so picking "Chat" gives index 1 and kind
        // 2.
        complaint.showComplaintDialog(index + 1);
    }
}
