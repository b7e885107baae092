/*
 * Decides whether to advertise another app and, if so, builds and shows the promo dialog. Four
 * gates apply in order: a start count of at least 5 with a random pass, a stored flag under the
 * package name plus "x", the target package not being installed, and canShowAd. The dialog's
 * download button and icon open the store page. Its checkbox can clear the flag, and its cancel
 * button dismisses the dialog on touch-up.
 */
package app.board.menu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkers.game.CheckersSettings;
import common.RandomHolder;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import app.ui.BaseDialog;

public final class FreeAppDialog extends BaseDialog {
    public static void showFreeAppDialog(final RChAppActivity activity, CheckersSettings settings, String appPackageName, int icon) {
        final String promoKey = appPackageName.concat("x");

        // nextInt(1000)/10f lies between 0.0 and 99.9, and any value below 80 returns. A draw of
        // 850 gives 85.0 and goes on, so about one start in five passes.
        if (settings.getStartCount() < 5
                || 80 > RandomHolder.random.nextInt(1000) / 10f) {
            return;
        }

        // DontShowAgainListener writes false to this key once the box is checked, so later calls
        // stop here.
        if (!settings.getBoolean(promoKey)) {
            return;
        }

        final PackageManager pm = activity.getPackageManager();
        try {
            // If the package is installed, no exception is thrown and the method ends without a
            // dialog. Only NameNotFoundException leads to the promo.
            pm.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            if (!settings.canShowAd()) {
                return;
            }

            settings.putBoolean(promoKey, true);

            final FreeAppDialog fd = new FreeAppDialog(activity, R.layout.app_ad_dialog, R.drawable.message_box);

            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The landscape layout replaces the content before any findViewById call, so every
                // lookup below targets the views now shown.
                fd.setContentView(R.layout.app_ad_dialog_horizontal);
            }

            TextView dialogLabel = fd.findViewById(R.id.message);
            dialogLabel.setText(R.string.term_toast_download_free_app);

            ImageView previewPicture = fd.findViewById(R.id.hintImage);
            previewPicture.setImageResource(icon);

            CheckBox checkBox = fd.findViewById(R.id.boxDontShowAgain);
            checkBox.setText(R.string.term_message_dont_show_again);
            checkBox.setChecked(false);
            checkBox.setOnCheckedChangeListener(new DontShowAgainListener(settings, promoKey));

            Button btnDownload = fd.findViewById(R.id.btnDownload);
            View.OnClickListener listener = new OpenMarketClickListener(activity, appPackageName);
            btnDownload.setOnClickListener(listener);

            // This is the same hintImage view whose icon was set above. Clicking the icon opens
            // the store just like the download button.
            ImageView imageView = fd.findViewById(R.id.hintImage);
            imageView.setOnClickListener(new OpenMarketClickListener(activity, appPackageName));

            Button btnCancel = fd.findViewById(R.id.btnCancel);
            btnCancel.setOnTouchListener(new DismissOnTouchListener(fd));

            fd.show();
        }
    }

    public FreeAppDialog(Context context, int id, int backgroundResource) {
        super(context, id, backgroundResource);
    }
}
