/*
 * Click callback of MenuDialog, called once for each pick, after the dialog has closed.
 */
package menu;

/**
 * Receives the clicked entry of a MenuDialog: its position and its action, the string resource id
 * it was added with (text items report their position as the action).
 */
public interface MenuItemListener {
    void onMenuItemClick(int index, int action);
}
