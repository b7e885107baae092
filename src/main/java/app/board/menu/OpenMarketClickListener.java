package app.board.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import elmelio.checkers.RChAppActivity;

public final class OpenMarketClickListener implements android.view.View.OnClickListener {
    public final RChAppActivity activity;
    public final String appPackageName;

    public OpenMarketClickListener(RChAppActivity activity, String appPackageName) {
        this.activity = activity;
        this.appPackageName = appPackageName;
    }

    @Override
    public void onClick(View view) {
        Context context = activity;
        try {
            // The package name is appended directly to the details query.
            Uri uri = Uri.parse("market://details?id=".concat(appPackageName));
            context.startActivity((new Intent("android.intent.action.VIEW", uri)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
