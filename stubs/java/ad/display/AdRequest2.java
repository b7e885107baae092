// Stand-in for a myTarget SDK internal (renamed in this tree): an ad request in the request chain; fields hold what is set.
package ad.display;

import java.util.ArrayList;

public final class AdRequest2 {
    public final String url;
    public String endpoint;
    public String adId;
    public String adUnitId;
    public String advertisingLabel;
    public int redirectCount;
    public int requestId;
    public int doOnEmptyResponseFromId = -1;
    public int style = -1;
    public int clickArea = -1;
    public ArrayList trackers;
    public ArrayList companions;
    public final ArrayList children = new ArrayList();
    public final ArrayList serviceStatistics = new ArrayList();
    public final TrackingGroup trackingGroup = new TrackingGroup(EventDispatcher.DEFAULT);
    public OmData omData;
    public Catalog catalog;
    public Boolean allowClose;
    public Boolean hasPause;
    public Boolean allowSeek;
    public Boolean allowSkip;
    public Boolean allowTrackChange;
    public Boolean directLink;
    public Boolean openInBrowser;
    public Boolean allowReplay;
    public Boolean allowBackButton;
    public Boolean automute;
    public Boolean autoplay;
    public Boolean logErrors;
    public float allowCloseDelay = -1.0f;
    public float point = -1.0f;
    public float pointP = -1.0f;
    public boolean doAfter;
    public boolean isMidrollPoint;

    public AdRequest2(String url, Object source) {
        this.url = url;
        this.endpoint = url;
    }

    /** The stat items of the given kind (none here). */
    public ArrayList getStats(String kind) {
        return new ArrayList();
    }
}
