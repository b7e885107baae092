/*
 * Holds a named catalog tied to an image source, plus a list of items that each carry text, an
 * icon URL, a link and an enabled flag.
 */
package ad.display;

import app.media.ImageData;

import java.util.ArrayList;

public final class Catalog {
    public final ImageData source;
    public final String name;
    /**
     * The constructor does not set this list, so it stays null until a caller assigns it.
     */
    public ArrayList items;

    public Catalog(ImageData source, String name) {
        this.source = source;
        this.name = name;
    }

    public static final class Item {
        public final String id, title, description;
        public final String iconUrl, url;
        public final boolean enabled;
        public Item(String id, String title, String description, String iconUrl, String url, String extra, boolean enabled) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.iconUrl = iconUrl;
            this.url = url;
            this.enabled = enabled;
        }
    }
}
