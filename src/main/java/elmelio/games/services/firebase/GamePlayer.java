/*
 * Holds public fields; the no-argument constructor leaves pid and name null, while the other sets
 * both.
 */
package elmelio.games.services.firebase;

/**
 * A player written into a game node ("o" or "a"): id and name.
 */
public final class GamePlayer {
    public String pid;
    public String name;

    public GamePlayer() {
    }

    public GamePlayer(String pid, String name) {
        this.pid = pid;
        this.name = name;
    }
}
