/*
 * Holds a list of items and a capacity value that starts at 60.
 */
package ad.display;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList();
    public int capacity = 60;
}
