/*
 * Keeps chat lines in arrival order.
 */
package app.online;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat lines of the current two-player game, oldest first, as "name: text".
 */
public final class ChatLog {
    public final List<String> lines = new ArrayList<>();

    public final void add(String name, String text) {
        // add("Red", "gg") stores "Red: gg".
        lines.add(name + ": " + text);
    }
}
