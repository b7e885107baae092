// Stand-in for a myTarget SDK internal (renamed in this tree): the stat sender; sends nothing here.
package ad.display;

public final class AdSender {
    public static final AdSender DEFAULT = new AdSender();

    public final Handler handler = new Handler();

    public static final class Handler {
        public void send(EventDispatcher dispatcher, int eventType, int code, int extra, String message) {
        }
    }
}
