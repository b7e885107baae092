/*
 * millis is public and mutable, and nothing keeps it non-negative.
 */
package common;

/** A duration in milliseconds. */
public final class TimeSpan {
    public long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }
}
