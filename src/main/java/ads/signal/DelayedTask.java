/*
 * Defers a game message so the session handles it later, when the task is run. Only code 3 leads
 * anywhere, calling handleMove with the stored message; for every other code, run does nothing.
 */
package ads.signal;

import app.checkers.game.AchievementSync;
import app.online.GameMessage;

/**
 * Hands a message to the session again later; code 3 is a move that arrived before its handler.
 */
public final class DelayedTask implements Runnable {
    public final AchievementSync session;
    public final GameMessage message;
    public final int code;
    public final boolean retried;

    public DelayedTask(AchievementSync session, GameMessage message, int code, boolean retried) {
        this.session = session;
        this.message = message;
        this.code = code;
        this.retried = retried;
    }

    @Override
    public final void run() {
        if (code == 3) {
            session.handleMove(message);
        }
    }
}
