// Stand-in for a myTarget SDK internal (renamed in this tree): told of a menu action click.
package menu;

public interface MenuActionListener {
    void onActionClick(MenuAction action);
}
