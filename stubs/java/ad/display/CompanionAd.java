// Stand-in for a myTarget SDK internal (renamed in this tree): a companion (HTML) ad; fields hold what the parser sets.
package ad.display;

public final class CompanionAd extends AdObject {
    public final TrackingGroup group = new TrackingGroup(EventDispatcher.DEFAULT);
    public int priority;
    public String companionCode;
    public boolean clickable;
}
