// Stand-in for an interstitial ad loader with an int slot id (myTarget's InterstitialAd under the names this
// tree uses). No ad service exists here: load answers the listener with onVisible (ready to show), and show
// answers onShow and then onDismiss (nothing is drawn).
package adloader;

import android.content.Context;

import app.media.ClickInfo;

public final class AdLoader {
    public final int slot;
    public final Context context;
    public Listener listener;

    public AdLoader(int slot, Context context) {
        this.slot = slot;
        this.context = context;
    }

    public void load() {
        if (listener != null) listener.onVisible();
    }

    public void show() {
        if (listener != null) {
            listener.onShow();
            listener.onDismiss();
        }
    }

    public interface Listener {
        void onLoad();

        void onCancel();

        void onShow();

        void onVisible();

        void onDismiss();

        void onClick(ClickInfo clickInfo);

        void onFailure();
    }
}
