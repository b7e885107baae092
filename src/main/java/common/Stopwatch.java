/*
 * Keeps elapsed time as a start timestamp: elapsed subtracts it from now, or from stopTime once
 * stopped. Starting from a reading moves the start back, e.g. start(5000) at now 100000 stores
 * 95000, so elapsed reads 5000 at once. The shared instance counts from class load until start is
 * called.
 */
package common;

/**
 * Measures elapsed time from start(). stop() freezes the reading; resume(start) runs it again from
 * the given start.
 */
public final class Stopwatch {
    public static final Stopwatch instance = new Stopwatch();

    /** Start time in milliseconds. */
    public TimeSpan startTime = new TimeSpan(System.currentTimeMillis());
    public TimeSpan stopTime;
    public boolean stopped;

    public final void start() {
        resume(System.currentTimeMillis());
    }

    /** Starts with the reading at the given milliseconds. */
    public final void start(long elapsedMillis) {
        resume(System.currentTimeMillis() - elapsedMillis);
    }

    public final void reset() {
        start();
    }

    public final void stop() {
        this.stopTime = new TimeSpan(System.currentTimeMillis());
        this.stopped = true;
    }

    public final void resume(long startMillis) {
        this.startTime = new TimeSpan(startMillis);
        this.stopped = false;
    }

    public final TimeSpan elapsed() {
        // stopped is set only together with stopTime in stop, so stopTime is never read while
        // null.
        long end = this.stopped ? this.stopTime.millis : System.currentTimeMillis();
        return new TimeSpan(end - this.startTime.millis);
    }

    public final TimeSpan getElapsed() {
        return elapsed();
    }
}
