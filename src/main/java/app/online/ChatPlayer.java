/*
 * Immutable pair of player id and display name, both fixed at construction.
 */
package app.online;

/**
 * A player of an online game as the match sees it: id and display name.
 */
public final class ChatPlayer {
    public final String id;
    public final String name;

    public ChatPlayer(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
