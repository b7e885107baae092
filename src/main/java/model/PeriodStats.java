/*
 * Running totals for one period, updated one game at a time through addResult.
 */
package model;

import common.TimeSpan;

/**
 * Results of one statistics period (e.g. one month): games, wins, losses, draws, the games with
 * points and the time played.
 */
public final class PeriodStats implements java.io.Serializable {
    public enum Outcome { Win, Lost, Draw }

    public final int period;
    public int games;
    public int wins;
    public int losses;
    public int draws;
    public int gamesWithPoints;
    public long timeMillis;

    public PeriodStats(int period) {
        this.period = period;
    }

    /**
     * Each call adds one game and exactly one win, loss or draw, so games always equals their sum.
     * Any outcome other than Win or Lost counts as a draw.
     */
    public final void addResult(Outcome outcome, TimeSpan time, boolean withPoints) {
        games++;
        if (outcome == Outcome.Win) {
            wins++;
        } else if (outcome == Outcome.Lost) {
            losses++;
        } else {
            draws++;
        }
        if (withPoints) {
            gamesWithPoints++;
        }
        timeMillis += time.millis;
    }
}
