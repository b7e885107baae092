// Stand-in for a myTarget SDK internal (renamed in this tree): an ad presenter.
package ad.display;

public final class AdPresenter {
    public interface ClickHandler extends ClickableAd.ClickCallback {
        void onClick(int clickType);
    }
}
