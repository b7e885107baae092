// Stand-in for a myTarget SDK internal (renamed in this tree): a clickable ad.
package ad.display;

public final class ClickableAd {
    public interface ClickCallback {
    }
}
