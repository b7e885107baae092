// Stand-in for AppCompat's MenuItemImpl: collapseActionView only.
package androidx.appcompat.view.menu;

public class f_2 {
    public boolean collapseActionView() {
        return false;
    }
}
