// Stand-in for a myTarget SDK internal (renamed in this tree): passes a menu click on to the menu listener.
package ad.display;

import android.view.View;

import menu.MenuAction;
import menu.MenuActionListener;

public final class MenuItemClickListener implements View.OnClickListener {
    public final AdChoicesMenuView view;
    public final MenuAction action;

    public MenuItemClickListener(AdChoicesMenuView view, MenuAction action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        MenuActionListener listener = view.actionListener != null ? view.actionListener.get() : null;
        if (listener != null) listener.onActionClick(action);
    }
}
