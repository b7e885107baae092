/*
 * Shared state for computer players: the level, the start time of the current move, and one static
 * lock.
 */
package game;

import clock.AppClock;

/**
 * Base of the computer player: its level, when its current move began, and the lock that lets one
 * search run at a time (the engines are shared).
 */
public abstract class SearchBase {
    /**
     * Static, so every instance that synchronizes on it waits on the same monitor.
     */
    public static final Object lock = new Object();

    public int level;
    public AppClock moveStart;

    /**
     * Called just before the chosen step is played. The player keeps nothing back between
     * searches, so there is nothing to hand over here.
     */
    public void applyPending() {
    }
}
