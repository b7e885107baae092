// Stand-in for a myTarget SDK internal (renamed in this tree): the state of an open AdChoices menu.
package ad.display;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import menu.MenuAction;
import menu.MenuActionListener;

public final class MenuState {
    public final ArrayList<MenuAction> actions = new ArrayList<>();
    public WeakReference<MenuActionListener> listener;
    public WeakReference<AdChoicesMenuView> view;
}
