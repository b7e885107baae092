/*
 * Each run checks the shared session's game timer. While the timer is missing or running, the
 * grace deadline is cleared. An expired timer first gets a grace window, and handleTimeout(true)
 * is called once that window has passed.
 */
package board;

import app.checkers.game.AchievementSync;
import app.online.GameTimer;

/**
 * The 4-second poll of the online game: when the turn timer has run out, handleTimeout decides.
 * If it was the opponent's turn the first poll only gives 4000 ms of grace (handleTimeout(false));
 * if the time is still out at the next poll, the opponent loses on time.
 */
public final class OnlinePollCallback implements Runnable {
    public final AchievementSync session;
    public long graceUntil;

    public OnlinePollCallback(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void run() {
        GameTimer timer = session.gameTimer;
        if (timer == null || !timer.isExpired()) {
            graceUntil = 0;
            return;
        }
        long now = System.currentTimeMillis();
        if (graceUntil == 0) {
            int grace = session.handleTimeout(false);
            // A grace of zero or less leaves graceUntil at 0, so the next expired poll calls
            // handleTimeout(false) again. Example: grace 4000 at time 10000 sets 14000; a poll at
            // 12000 waits, and one at 14000 ends it.
            if (grace > 0) {
                graceUntil = now + grace;
            }
        } else if (now >= graceUntil) {
            graceUntil = 0;
            session.handleTimeout(true);
        }
    }
}
