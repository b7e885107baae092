// Stand-in for a myTarget SDK internal (renamed in this tree): the VAST XML reader; the element parsers skip what they read.
package ad.display;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Wraps pull-parser calls so that any thrown error becomes Integer.MIN_VALUE or null, which the
 * walkers treat as an end; skipElement counts nesting depth from the current start tag until its
 * matching end tag, and each parse method only skips its element, adding nothing to the lists.
 */
public final class VastXmlReader {
    public final AdConfig config;
    public final AdRequest2 baseRequest;
    public final ArrayList<VastAd> vastAds = new ArrayList<>();
    public final ArrayList<CompanionAdSlot> companions = new ArrayList<>();
    public final ArrayList trackers = new ArrayList();
    public final ArrayList<TrackerEvent> trackerEvents = new ArrayList<>();
    public final ArrayList impressions = new ArrayList();
    public AdRequest2 wrapper;
    public boolean isWrapper;
    public OmData omData;
    public String defaultAdId;

    public VastXmlReader(AdConfig config, AdRequest2 baseRequest) {
        this.config = config;
        this.baseRequest = baseRequest;
    }

    public static int readEvent(XmlPullParser parser) {
        try {
            return parser.getEventType();
        } catch (Throwable t) {
            return Integer.MIN_VALUE;
        }
    }

    public static int advance(XmlPullParser parser) {
        try {
            return parser.next();
        } catch (Throwable t) {
            return Integer.MIN_VALUE;
        }
    }

    /** Moves to the next child start tag; 3 (END_TAG) once the element ends. */
    public static int advanceChild(XmlPullParser parser) {
        int event = advance(parser);
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG
                && event != XmlPullParser.END_DOCUMENT && event != Integer.MIN_VALUE) {
            event = advance(parser);
        }
        return event;
    }

    public static String readText(XmlPullParser parser) {
        try {
            String text = parser.nextText();
            return text != null ? text.trim() : null;
        } catch (Throwable t) {
            return null;
        }
    }

    public static void skipElement(XmlPullParser parser) {
        int depth = 1;
        while (depth > 0) {
            int event = advance(parser);
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT || event == Integer.MIN_VALUE) return;
        }
    }

    public void parseImpression(XmlPullParser parser) {
        skipElement(parser);
    }

    public void parseCreatives(XmlPullParser parser) {
        skipElement(parser);
    }

    public void parseExtensions(XmlPullParser parser) {
        skipElement(parser);
    }

    public void parseVerifications(XmlPullParser parser) {
        skipElement(parser);
    }

    public void attachTracker(String eventName, String trackerUrl, VastAd vastAd) {
    }
}
