// Stand-in for a myTarget SDK internal (renamed in this tree): the state of a clickable ad.
package ad.display;

public class AdState {
    public ClickableAd.ClickCallback clickCallback;
}
