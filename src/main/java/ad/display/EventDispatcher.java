/*
 * Forwards tracking events to an AdSender's handler. The shared DEFAULT instance uses
 * AdSender.DEFAULT.
 */
package ad.display;

public final class EventDispatcher {
    public static final EventDispatcher DEFAULT;
    public AdSender sender;

    static {
        AdSender adSender = AdSender.DEFAULT;
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.sender = adSender;
        DEFAULT = dispatcher;
    }

    public final void track(int eventType, int code, String message, int extra) {
        // The argument order changes here: extra is passed before message.
        this.sender.handler.send(this, eventType, code, extra, message);
    }
}
