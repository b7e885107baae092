// Stand-in for a myTarget SDK internal (renamed in this tree): a position in the ad flow.
package ad.display;

public final class AdPosition {
    public static final AdPosition DEFAULT = new AdPosition();
}
