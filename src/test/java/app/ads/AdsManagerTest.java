/*
 * Robolectric tests that start the main screen through MainScreenDriver, act on it and call settle
 * between steps. They then read the ad managers' singleton fields and the shared preferences. Each
 * test builds its own driver. The interstitial test writes preferences before building it, so the
 * activity starts with them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import common.DialogCallback;

import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGamePuzzleActivity;

import menu.MenuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's Yandex banner and new-game interstitial, through the ad stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Test
    public void startAsksTheBannerForAnAdInItsContainer() {
        // The banner must already hold a request right after the driver is built.
        RChAppActivity activity = new MainScreenDriver().activity;
        BannerAdView banner = AdsManager.getInstance().banner;
        assertNotNull(banner.request);
        assertSame(activity.findViewById(R.id.adsViewContainer), banner.getParent());

        // A click is stored where the achievements and the online rating read it.
        banner.listener.onAdClicked();
        // One onAdClicked call must store exactly one click.
        assertEquals(1, MainScreenDriver.prefs().getInt("AdClickCountKey", 0));
        // The stored click time must lie within ten seconds of now.
        assertTrue(System.currentTimeMillis() - MainScreenDriver.prefs().getLong("AdClickTimeKey", 0) < 10000);
    }

    @Test
    public void aNewGameAsksForTheInterstitialOnceAMinuteHasPassedSinceTheAdsStarted() {
        // Written before the driver is built, so the activity sees a launch count of 1 from its
        // start.
        MainScreenDriver.prefs().edit().putInt("LaunchCountKey", 1).commit();
        MainScreenDriver screen = new MainScreenDriver();
        InterstitialAd ad = AdsManager.getInstance().interstitial;

        screen.activity.btnPlay_Click(null);
        screen.settle();
        // The first play click must not show the ad, as the stored load time is not yet a minute
        // old.
        assertNull(ad.shownIn);

        // Moves the load time 61 seconds back, just past the minute, so the next play click shows
        // the ad in the main activity.
        MainScreenDriver.prefs().edit().putLong("KEY_ADMOB_SKD_LOAD_TIME", System.currentTimeMillis() - 61000).commit();
        screen.activity.btnPlay_Click(null);
        screen.settle();
        assertSame(screen.activity, ad.shownIn);
        // Once dismissed, the used ad is replaced by a fresh one for the next game.
        assertNotSame(ad, AdsManager.getInstance().interstitial);
    }

    @Test
    public void aDismissedSlotAdAnswersItsCallerOnceEvenWhenTheReloadFails() {
        new MainScreenDriver();
        AdManager ads = AdManager.getInstance();
        // A one-element array lets the anonymous callback count its calls.
        final int[] answers = {0};
        ads.showIfAllowed(0, new DialogCallback() {
            @Override
            public void onResult(Object data) {
                answers[0]++;
            }
        });
        // The loader's failure callback alone must produce exactly one answer to the caller.
        ads.loader.listener.onFailure();
        assertEquals(1, answers[0]);
    }

    /** Main menu, "solve composition", first level: the puzzle screen opens. */
    private static BoardGamePuzzleActivity openPuzzle(MainScreenDriver screen) {
        screen.activity.btnMenu_Click(null);
        screen.settle();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        // Finds the solve-composition item by the index of its string id in actions, which relies
        // on items and actions sharing one order.
        menu.items.get(menu.actions.indexOf(R.string.term_menu_solve_composition)).performClick();
        screen.settle();
        ((MenuDialog) ShadowDialog.getLatestDialog()).items.get(0).performClick();
        // Robolectric records the started intent instead of launching it, so the puzzle activity
        // is built from that intent and taken through setup.
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        return Robolectric.buildActivity(BoardGamePuzzleActivity.class, started).setup().get();
    }

    @Test
    public void thePuzzleScreenAsksItsBannerForAnAdUnlessTheAppIsUnlocked() {
        MainScreenDriver screen = new MainScreenDriver();
        BoardGamePuzzleActivity puzzle = openPuzzle(screen);
        BannerAdView banner = AdsManager.getInstance().banner;
        // The banner now belongs to the puzzle screen's context.
        assertSame(puzzle, banner.getContext());
        assertNotNull(banner.request);

        screen.activity.unlockApp();
        openPuzzle(screen);
        // After unlocking, opening the puzzle again must leave the same banner instance, so no new
        // banner was made.
        assertSame(banner, AdsManager.getInstance().banner);
    }
}
