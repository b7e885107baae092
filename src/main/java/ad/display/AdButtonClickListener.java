/*
 * Forwards clicks on the ad layout to the ad's click callback, passing click type 2 for the ad
 * choices button and 1 for any other view. Clicks on disabled views, or with no callback set, do
 * nothing.
 */
package ad.display;

import android.view.View;

import com.google.firebase.storage.q_2;

public final class AdButtonClickListener implements View.OnClickListener {

    public final AdLayout adView;
    public final q_2 adState;

    public AdButtonClickListener(AdLayout banner, q_2 adState) {
        this.adView = banner;
        this.adState = adState;
    }

    @Override
    public void onClick(View view) {
        final int clickType;
        if (view == adView.adChoicesButton) { 
            clickType = 2;
        } else {
            clickType = 1; 
        }

        // The state is read on each click, so a callback set after this listener is built is still
        // used.
        AdState state = (AdState) adState.b;

        if (view.isEnabled()) {
            ClickableAd.ClickCallback callback = state.clickCallback;
            if (callback != null) {
                ((AdPresenter.ClickHandler) callback).onClick(clickType);
            }
        }
    }
}
