// Stand-in for a myTarget SDK internal (renamed in this tree): a resolved VAST ad; fields hold what the parser sets.
package ad.display;

public final class ResolvedAd extends AdObject {
    public final TrackingGroup group = new TrackingGroup(EventDispatcher.DEFAULT);
    public String adId;
    public VastAd vastAd;
    public int version;
    public Object creative;
    public String description;
    public Catalog catalog;
    public boolean directLink;
    public boolean openInBrowser;
    public OmData omData;
    public AdObject adObject;
}
