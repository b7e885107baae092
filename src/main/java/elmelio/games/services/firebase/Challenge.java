/*
 * Holds public fields only; the two-argument constructor fills pid and pn and leaves el and ref
 * null, and el, being an Integer, may stay null.
 */
package elmelio.games.services.firebase;

/**
 * An open challenge in the matchmaking queue: player id, player name, rating (rated games only)
 * and the key of the game node reserved for it.
 */
public final class Challenge {
    public String pid;
    public String pn;
    public Integer el;
    public String ref;

    public Challenge() {
    }

    public Challenge(String pid, String pn) {
        this.pid = pid;
        this.pn = pn;
    }
}
