/*
 * Exercises the ad flow under Robolectric by launching the real app through AppRun. Between steps,
 * config() changes the stored remote config. Results are read from ad callbacks, screen texts,
 * started intents and AdConfig's counters. Each test starts from freshAds() with one video row in
 * the fake media store. Most tests reach the home screen with home() and then drive it with clicks
 * and looper time. requests() isolates the interstitial decision for a single screen name.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.app.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adsdk.AdFailure;
import app.ads.AdCallback;
import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;

/** The ad flow all screens pass through, driven by the served remote config. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * Gives each test its own directory, so the clip file exists only for that test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Must run first, because the ad managers and counters are statics that survive from one
        // test to the next.
        AppRun.freshAds();
        // Registered before addMedia, which inserts through the ContentResolver and needs the
        // "media" authority to resolve.
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
        AppRun.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, temp.newFile("clip.mp4"), "video/mp4");
    }

    private static StartActivity home() {
        // Throws ClassCastException if the launcher leads anywhere but StartActivity, and returns
        // null if nothing starts within 10 s.
        return (StartActivity) AppRun.next(AppRun.launch(), 10000);
    }

    /** Changes one setting of the stored remote config, as a new config fetch would. */
    private static void config(Context context, String key, Object value) {
        // Reads the settings AdConfig currently holds, turns them into a Gson tree, overrides one
        // key and saves the whole object back as text, so every other setting keeps its value.
        JsonObject data = new Gson().toJsonTree(AdConfig.settings(context)).getAsJsonObject();
        if (value instanceof Boolean) {
            data.addProperty(key, (Boolean) value);
        } else {
            // Anything but a Boolean is stored as a JSON string, so list settings such as "2,0" go
            // in exactly as written.
            data.addProperty(key, value.toString());
        }
        AdConfig.saveSettings(context, data.toString());
    }

    /** Asks for the interstitial n times for a screen; true where an ad was shown. The caller always goes on. */
    private static List<Boolean> requests(Activity activity, String screen, int n) {
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            AppRun.advance(1100); // the next ad is loaded a second after one was shown
            // An array is used because the anonymous callback can only write through an
            // effectively final reference. Index 0 records shown and index 1 records closed.
            boolean[] seen = new boolean[2];
            InterstitialAdManager.instance.showAd(activity, screen, new AdCallback() {
                @Override
                public void onAdShown() {
                    seen[0] = true;
                }

                @Override
                public void onAdClosed() {
                    seen[1] = true;
                }
            });
            // After 40 ms of looper time, onAdClosed must have fired in both outcomes, or the
            // assertion fails.
            AppRun.settle(40);
            assertTrue(seen[1]);
            shown.add(seen[0]);
        }
        return shown;
    }

    @Test
    public void interstitialFollowsScreensSkipsAndCounts() {
        StartActivity home = home();
        // The three lists line up by position: StartActivity gets skips 2 and limit 100, and
        // HelpActivity gets skips 0 and limit 1.
        config(home, "intScreens", "StartActivity,HelpActivity");
        config(home, "intSkips", "2,0");
        // For HelpActivity, the first request shows with count 1. The second still shows, since 1
        // is not above the limit. The count then exceeds 1, so the third is refused.
        config(home, "intScreensCount", "100,1");
        // Interval 2: the first request shows, the next two are skipped, then one shows again.
        assertEquals(Arrays.asList(true, false, false, true, false), requests(home, "StartActivity", 5));
        // Limit 1: refused once the screen's count is above it.
        assertEquals(Arrays.asList(true, true, false), requests(home, "HelpActivity", 3));
        // A screen the config does not list never shows one.
        assertEquals(Arrays.asList(false), requests(home, "TvBrandsActivity", 1));
    }

    @Test
    public void interstitialThatFailsToShowGivesWayToANewOne() {
        StartActivity home = home();
        // Gives the first interstitial time to load, so there is a held ad to fail with.
        AppRun.settle(100);
        InterstitialAdManager manager = InterstitialAdManager.instance;
        // Kept so the test can prove later that the manager holds a different ad, not the same one
        // again.
        Object failed = manager.interstitialAd;
        assertNotNull(failed);
        boolean[] closed = new boolean[1];
        // The ads SDK reports that the held ad could not be shown; the caller goes on.
        new InterstitialCallback("StartActivity", new AdCallback() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        }, home, manager).onShowFailed(new AdFailure("The ad could not be shown"));
        // Checked before any looper time runs, so onShowFailed must call onAdClosed directly
        // rather than posting it.
        assertTrue(closed[0]);
        AppRun.settle(40);
        assertNotNull(manager.interstitialAd);
        assertNotSame(failed, manager.interstitialAd);
    }

    @Test
    public void promoDialogStandsInWhenAdsAreOff() {
        StartActivity home = home();
        config(home, "adEnabled", false);
        home.binding.btnCast.performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        // Either headline is accepted, and the assertion message shows the text actually found.
        String title = ((TextView) promo.findViewById(R.id.ad_headline)).getText().toString();
        assertTrue(title, Arrays.asList("TV Remote", "Remote for any TV").contains(title));
        promo.findViewById(R.id.ad_call_to_action).performClick();
        assertEquals("market://details?id=com.example.promo.tvremote",
                shadowOf(home).getNextStartedActivity().getDataString());
        // The call-to-action starts exactly one activity, the store page; the card's own next
        // screen waits for the close button.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Closing the promo lets the Cast card go on.
        promo.findViewById(R.id.btn_close).performClick();
        assertFalse(promo.isShowing());
        assertTrue(AppRun.next(home, 2000) instanceof TvBrandsActivity);

        // With promos off as well, the card goes straight on.
        config(home, "inHouseEnabled", false);
        home.binding.btnCast.performClick();
        assertNotNull(AppRun.awaitStarted(home, 2000));
        // Something started within 2 s, and the latest dialog is still the first promo, so no new
        // dialog was built.
        assertSame(promo, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nativeSlotsAreBoundOrFallBack() {
        StartActivity home = home();
        // Waits for the home screen's native ad to load before its texts are read.
        AppRun.settle(100);
        // Home: AdSlot's medium native ad, bound by NativeAdCallback.
        assertTrue(AppRun.texts(home.binding.admobNative).contains("Cast Test Ad"));
        // Help: NativeAdLoader's small native ad, bound by NativeAdBinder.
        assertTrue(AppRun.texts(help(home).binding.admobNative).contains("Cast Test Ad"));
        // Ads off: the in-house promo card fills the slot.
        config(home, "adEnabled", false);
        // help() opens a new Help screen each time, so that screen reads the config just changed.
        assertTrue(AppRun.texts(help(home).binding.admobNative).contains("Install Now"));
        // Promos off too: the slot is hidden.
        config(home, "inHouseEnabled", false);
        assertEquals(View.GONE, help(home).binding.conAdBanner.getVisibility());
    }

    @Test
    public void smallNativeSlotIsHiddenWhenOfflineWithoutPromo() {
        StartActivity home = home();
        config(home, "inHouseEnabled", false);
        // The phone goes offline, so the native ad's request fails.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HelpActivity help = help(home);
        // No child views means nothing was bound, not even the promo card, which was switched off
        // above.
        assertEquals(0, help.binding.admobNative.getChildCount());
        assertEquals(View.GONE, help.binding.conAdBanner.getVisibility());
    }

    /**
     * Clicks Help on the home screen, waits up to 5 s for it to start, then runs 100 ms of looper
     * time for its ad.
     */
    private static HelpActivity help(StartActivity home) {
        home.binding.btnHelp.performClick();
        HelpActivity help = (HelpActivity) AppRun.next(home, 5000);
        AppRun.settle(100);
        return help;
    }

    @Test
    public void bannerSlotAndBackPressAdThenCloseListener() {
        StartActivity home = home();
        home.binding.btnCast.performClick();
        Activity brands = AppRun.next(home, 5000);
        AppRun.settle(100);
        ((RecyclerView) brands.findViewById(R.id.recTV)).getChildAt(0).performClick();
        Activity hub = AppRun.next(brands, 5000);
        hub.findViewById(R.id.cardVideo).performClick();
        // The hub's intent is only captured, not started, so two separate album screens can be
        // started from it below.
        Intent albums = AppRun.awaitStarted(hub, 2000);

        Activity first = AppRun.start(albums);
        AppRun.settle(100);
        assertTrue(AppRun.texts(first.findViewById(R.id.adMobBanner)).contains("Test banner ad"));
        // Moves the looper past the one-second reload delay, so an interstitial is ready when back
        // is pressed.
        AppRun.advance(1100);
        ((androidx.activity.ComponentActivity) first).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(100);
        assertEquals(1, AdConfig.getShowCount("VideoAlbumActivity"));
        assertTrue(first.isFinishing());

        // With the back-press switch off, back closes the screen without an ad.
        config(home, "backPressEnabled", false);
        AppRun.advance(1100);
        // A second instance from the same intent, started after the switch is off; its count stays
        // at 1.
        Activity second = AppRun.start(albums);
        ((androidx.activity.ComponentActivity) second).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(100);
        assertEquals(1, AdConfig.getShowCount("VideoAlbumActivity"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        // Served before the splash is built, since this test does not go through launch().
        AppRun.serveConfig();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent homeIntent = AppRun.awaitStarted(splash.get(), 10000);
        // Paused and stopped as the system would do once the home screen covers it.
        splash.pause().stop();
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class, homeIntent).setup();
        assertNull(app.appOpenAdManager.appOpenAd); // none at a cold start

        // The first return finds no ad held and loads one; the next return shows it.
        toBackground(home);
        home.restart().resume();
        AppRun.settle(40);
        assertNotNull(app.appOpenAdManager.appOpenAd);
        toBackground(home);
        home.restart();
        // Checked right after restart(), before any looper time, so the ad begins showing as the
        // app returns; 40 ms later it has closed.
        assertTrue(app.appOpenAdManager.isShowingAd);
        AppRun.settle(40);
        assertFalse(app.appOpenAdManager.isShowingAd);
    }

    /**
     * Leaves 800 ms of looper time between pause and stop, so work posted on pause with a delay up
     * to that runs while the activity is still paused.
     */
    private static void toBackground(ActivityController<?> controller) {
        controller.pause();
        AppRun.advance(800);
        controller.stop();
    }
}
