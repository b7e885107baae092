/*
 * Drives the prompts of a locked app: the review request at start-up, the share prompt and the
 * cross-promotion dialog. It checks that each confirming button stores its flag in preferences and
 * starts the expected intent. The prompts are reached in order on one activity. Each step reads
 * the newest dialog and the next started activity, so every step consumes exactly one started
 * intent.
 */
package elmelio.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.board.menu.FreeAppDialog;
import online.SharePrompt;

/**
 * The prompts of a locked app: the review prompt on the 13th start, the share prompt, and the
 * cross-promotion dialog; each leads to the store or a share.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPromptsTest {

    /**
     * Every prompt uses the same header view id, so the header text is what identifies which
     * prompt is showing.
     */
    private static String header(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.header)).getText().toString();
    }

    @Test
    public void promptsLeadToTheStoreOrAShare() {
        // commit writes the count synchronously, so the activity built next already sees 12 stored
        // starts and shows the review prompt during setup.
        MainScreenDriver.prefs().edit().putInt("LaunchCountKey", 12).commit();
        MainScreenDriver screen = new MainScreenDriver();
        RChAppActivity activity = screen.activity;

        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.term_message_review_header), header(review));
        // Button A is the accepting choice: it marks the app as rated and opens the store page.
        review.findViewById(R.id.dialogButtonA).performClick();
        assertTrue(MainScreenDriver.prefs().getBoolean("IsAppRatedOrReviewed", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=elmelio.checkers", store.getDataString());

        // The share prompt is run directly instead of waiting for the start that would trigger it.
        new SharePrompt(activity, activity).run();
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.term_message_share_header), header(share));
        share.findViewById(R.id.dialogButtonA).performClick();
        assertTrue(MainScreenDriver.prefs().getBoolean("IsAppSharedKey", false));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, which carries the real ACTION_SEND intent in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The cross promotion shows on about one call in five.
        Dialog promo = share;
        // Each call may or may not show the dialog, so the loop repeats until a FreeAppDialog is
        // the newest dialog, giving up after 200 tries.
        for (int i = 0; i < 200 && !(promo instanceof FreeAppDialog); i++) {
            FreeAppDialog.showFreeAppDialog(activity, activity.settings, "elmelio.reversi.revival", R.drawable.ic_reversi);
            promo = ShadowDialog.getLatestDialog();
        }
        promo.findViewById(R.id.btnDownload).performClick();
        assertEquals("market://details?id=elmelio.reversi.revival", shadowOf(activity).getNextStartedActivity().getDataString());
        promo.findViewById(R.id.boxDontShowAgain).performClick();
        assertFalse(activity.settings.getBoolean("elmelio.reversi.revivalx"));
    }
}
