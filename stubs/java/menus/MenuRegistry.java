// Stand-in for AndroidX Core's MenuHostHelper: keeps the providers added to it.
package menus;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuRegistry {
    public final CopyOnWriteArrayList<MenuSource> sources = new CopyOnWriteArrayList<>();

    public void remove(MenuSource source) {
        sources.remove(source);
    }
}
