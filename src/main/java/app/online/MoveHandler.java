/*
 * Callback that receives each incoming move frame.
 */
package app.online;

/**
 * Takes a move message ("from-to") from the opponent.
 */
public interface MoveHandler {
    void onMove(GameMessage msg);
}
