/*
 * Mutable frame with public fields; with the no-argument constructor, text starts empty rather
 * than null.
 */
package app.online;

/**
 * One frame between the two players: a message code (the letter of androidx.activity.b_2) and its
 * text. An empty frame keeps code 1 ("Undefined").
 */
public final class GameMessage {
    public int code = 1;
    public String text = "";

    public GameMessage() {
    }

    public GameMessage(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
