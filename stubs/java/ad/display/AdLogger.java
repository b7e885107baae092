// Stand-in for a myTarget SDK internal (renamed in this tree): the parser log; lines go nowhere here.
package ad.display;

public final class AdLogger {
    public static final AdLogger instance = new AdLogger();

    public final Sink sink = new Sink();

    public String format(String message) {
        return message;
    }

    public static final class Sink {
        public void log(int level, int code, String message) {
        }
    }
}
