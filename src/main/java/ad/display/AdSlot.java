/*
 * Holds the text, media, tracking and display settings of one ad slot. Most string settings start
 * as empty strings rather than null, and the platform starts as "web". Every slot shares the
 * default event dispatcher and builds its own tracking group on that dispatcher. getButtonText
 * picks the call-to-action label from the custom text or the platform.
 */
package ad.display;

import app.media.ImageAsset;

public abstract class AdSlot {
    public String titleText;
    public String bodyText;
    public String imageUrl;
    public String ctaText;
    public Catalog catalog;
    public OmData omData;
    public String clickUrl;
    public String customButtonText;
    public float rating;
    public int votes;
    public ImageAsset iconImage;
    public ImageAsset mainImage;
    public int priority;
    public int duration;
    public float aspectRatio;
    public String domain;
    public final ScaleParams scaleParams;
    public String trackingUrl;
    public String disclaimer;
    public String tag;
    public String packageName;
    public String userAgent;
    public String language;
    public String category;
    public String platform;
    public String source;
    public AdMode mode;
    public boolean muted;
    public boolean skippable;
    public boolean closable;
    public String target;
    public String placement;
    public boolean enabled;
    public final EventDispatcher eventSender;
    public final TrackingGroup engine;
    public SlotLink link;
    public SlotLink videoSlot;

    /**
     * Fields not set here, such as the title, body, URLs, images and numeric values, keep the Java
     * defaults of null, zero or false.
     */
    public AdSlot() {
        EventDispatcher dispatcher = EventDispatcher.DEFAULT;
        // The default scale params are scale 1.0, pivot 0.5 and offset 0.
        ScaleParams params = new ScaleParams();
        params.scale = 1.0f;
        params.pivot = 0.5f;
        params.offset = 0.0f;
        this.scaleParams = params;
        this.trackingUrl = "";
        this.disclaimer = "";
        this.tag = "";
        this.packageName = "";
        this.userAgent = "";
        this.language = "";
        this.category = "";
        this.platform = "web";
        this.source = "";
        this.mode = AdMode.DEFAULT;
        this.muted = false;
        this.skippable = false;
        this.closable = false;
        this.target = "";
        this.placement = "";
        this.enabled = true;
        this.eventSender = dispatcher;
        // This runs after eventSender is assigned because the group receives that dispatcher.
        // Moving it earlier would hand the group null.
        this.engine = new TrackingGroup(this.eventSender);
    }

    public int getPriority() {
        return this.priority;
    }

    public String getCtaText() {
        return this.ctaText;
    }

    /**
     * A non-null custom text always wins. Otherwise platform "store" gives "Install", and any
     * other value, including the default "web", gives "Visit".
     */
    public final String getButtonText() {
        String str = this.customButtonText;
        if (str != null) {
            return str;
        }
        return "store".equals(this.platform) ? "Install" : "Visit";
    }

    public int getDuration() {
        return this.duration;
    }
}
