/*
 * Drives the main menu of the running screen: pick opens the menu dialog, finds an item by its
 * string resource and clicks it. The VIP item launches a billing flow for the ad-free product. The
 * test billing client answers unpaid unless setPaidForTest(true) has been called. A paid answer
 * unlocks the settings, hides the ad banner and removes the VIP item from the menu.
 */
package monetization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.AdsManager;

import com.android.billingclient.api.BillingClient;

import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;

import menu.MenuDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad-free purchase from the main menu's VIP item, and the privacy options item.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * Set by each test before pick is called.
     */
    private MainScreenDriver screen;

    @After
    public void unpaid() {
        // The paid flag is static, so it is cleared after each test to keep the next one unpaid.
        BillingClient.setPaidForTest(false);
    }

    /** Picks the menu item; false when the menu does not list it. */
    private boolean pick(int action) {
        screen.activity.btnMenu_Click(null);
        screen.settle();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        // actions holds the string resources in the same order as the item views in items, so the
        // same index selects the view to click.
        int index = menu.actions.indexOf(action);
        if (index < 0) {
            // The unused menu is dismissed, so the next pick finds its own dialog as the latest
            // one.
            menu.dismiss();
            return false;
        }
        menu.items.get(index).performClick();
        screen.settle();
        return true;
    }

    @Test
    public void theVipItemStartsThePurchaseWhichBillingAnswersUnpaid() {
        screen = new MainScreenDriver();
        assertTrue(pick(R.string.term_menu_vip));
        BillingClient client = BillingManager.getInstance().client;
        assertEquals("ad_free", client.launchedFlow.productDetailsParamsList.get(0).productDetails.getProductId());
        assertFalse(screen.activity.settings.isUnlocked());
        assertEquals(View.VISIBLE, AdsManager.getInstance().banner.getVisibility());
        // The VIP item is still offered after an unpaid answer.
        assertTrue(pick(R.string.term_menu_vip));
    }

    @Test
    public void aPaidPurchaseUnlocksTheAppAndHidesTheAdsAndTheVipItem() {
        screen = new MainScreenDriver();
        // The flag is set before the purchase starts, so the flow it launches is answered as paid.
        BillingClient.setPaidForTest(true);
        assertTrue(pick(R.string.term_menu_vip));
        assertTrue(screen.activity.settings.isUnlocked());
        assertEquals(View.GONE, AdsManager.getInstance().banner.getVisibility());
        assertTrue(AdsManager.getInstance().policy.isDisabled());
        assertFalse(pick(R.string.term_menu_vip));
    }

    @Test
    public void consentIsGatheredAtStartSoTheMenuOffersPrivacyOptions() {
        screen = new MainScreenDriver();
        assertTrue(pick(R.string.term_button_privacy_options));
    }
}
