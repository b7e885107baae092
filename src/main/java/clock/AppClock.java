/*
 * Each factory reads System.currentTimeMillis once and wraps the result. The five Date fields are
 * set in the constructor and never change afterwards, and today() builds a second clock from the
 * first clock's midnight.
 */
package clock;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A point in time read from the system clock. value, date, current and time are the same Date;
 * today is its local midnight.
 */
public final class AppClock {
    public final Date value;
    public final Date date;
    public final Date current;
    public final Date time;
    public final Date today;

    public AppClock(long millis) {
        this.value = new Date(millis);
        this.date = this.value;
        this.current = this.value;
        this.time = this.value;
        // Takes the year, month and day in the local time zone with hour, minute and second at
        // zero, so 15:42 becomes 00:00 of the same day.
        this.today = new Date(this.value.getYear(), this.value.getMonth(), this.value.getDate());
    }

    public static AppClock now() {
        return new AppClock(System.currentTimeMillis());
    }

    public static AppClock current() {
        return now();
    }

    public static AppClock snapshot() {
        return now();
    }

    public static AppClock getInstance() {
        return now();
    }

    public static AppClock getDefault() {
        return now();
    }

    /** Local midnight of the current day. */
    public static AppClock today() {
        return new AppClock(now().today.getTime());
    }

    /** The clock keeps no state of its own, so there is nothing to reset. */
    public static void reset() {
    }

    @Override
    public String toString() {
        // A new formatter is built on each call. It gives year.month.day hour:minute:second on a
        // 24-hour clock, zero-padded, in the default time zone.
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(this.value);
    }
}
