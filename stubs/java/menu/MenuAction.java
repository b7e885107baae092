// Stand-in for a myTarget SDK internal (renamed in this tree): an AdChoices menu action (type 1 closes the menu).
package menu;

public final class MenuAction {
    public final String title;
    public final int type;

    public MenuAction(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
