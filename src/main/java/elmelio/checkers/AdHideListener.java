/*
 * Hides the shared banner view, if one exists, whenever a result arrives; onCreate installs this
 * as the native ad's loaded callback.
 */
package elmelio.checkers;

import android.view.View;

import app.ads.AdManager;
import app.ads.AdsManager;

import common.DialogCallback;

public final class AdHideListener implements DialogCallback {

	@Override
	public final void onResult(Object data) {
		View nativeAd = AdsManager.getInstance().banner;
		if (nativeAd != null) {
			nativeAd.setVisibility(View.GONE);
		}

		AdManager.getInstance();
	}

} // AdHideListener
