/*
 * Robolectric tests that drive the app from process start through the Application object, the
 * launcher splash and its config fetch, and on to the home screen. AppRun launches the launcher
 * activity, waits for the next activity or started intent, and turns the config server off and on.
 * Any test that launches a splash waits for that splash's started intent, so a fetch still running
 * does not finish inside a later test. The retry test depends on order: the first fetch must
 * complete before the server is stopped, and the server must be back before Retry is clicked.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;

/** The app's start: the Application, the splash screen's config fetch and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndLauncherIsSplash() {
        // The test runner builds the app's own Application subclass, so the cast succeeds and its
        // fields can be read directly.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appOpenAdManager);
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);
        // The lifecycle callbacks track the current activity.
        assertEquals(splash, app.currentActivity);
        // Checks the process-wide lifecycle, and not just the activity's, after launch leaves an
        // activity started.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        // Its config fetch ends here, not in a later test.
        assertNotNull(AppRun.awaitStarted(splash, 10000));
    }

    @Test
    public void splashStoresConfigAndOpensHome() {
        Activity splash = AppRun.launch();
        // Waits up to 10 s for the splash to start its next activity and returns that activity,
        // which must be the home screen.
        Activity home = AppRun.next(splash, 10000);
        assertTrue(home instanceof StartActivity);
        // The splash finishes itself when it hands over, so Back from home does not return to it.
        assertTrue(splash.isFinishing());
        // The config server's privacy link is stored for the rest of the app.
        assertFalse(AdConfig.settings(home).getPpLink().isEmpty());
    }

    @Test
    public void failedFetchShowsRetryAndRetryGoesOn() {
        Activity first = AppRun.launch();
        // The first start's fetch ends (and opens home) before the server goes down.
        assertNotNull(AppRun.awaitStarted(first, 10000));
        AppRun.stopConfig();
        // Restarting with the same launcher intent gives a new splash whose fetch now hits the
        // stopped server.
        SplashActivity splash = (SplashActivity) AppRun.start(first.getIntent());
        // Lets the failed fetch come back so the splash has time to swap the loader for the Retry
        // button.
        AppRun.settle(1500);
        assertEquals(View.VISIBLE, splash.binding.btnRetry.getVisibility());
        assertEquals(View.GONE, splash.binding.lottieLoader.getVisibility());
        // The server comes back before the click, so the retry's fetch succeeds and the splash
        // goes on to the home screen.
        AppRun.serveConfig();
        splash.binding.btnRetry.performClick();
        assertTrue(AppRun.awaitStarted(splash, 10000).getComponent().getClassName().endsWith("StartActivity"));
    }

    @Test
    public void homeShowsCardsAdAndExitSheet() {
        StartActivity home = (StartActivity) AppRun.next(AppRun.launch(), 10000);
        assertTrue(AppRun.texts(home.getWindow().getDecorView()).contains("Screen Mirroring"));
        // The native ad slot only gains children once an ad view has been inserted into it.
        ViewGroup nativeSlot = home.findViewById(R.id.admobNative);
        assertTrue(nativeSlot.getChildCount() > 0);
        assertNotNull(home.castMenuItem);
        // The first Back opens the exit sheet instead of closing. No dismisses the sheet, a second
        // Back opens it again, and Yes finishes the activity.
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.btnNo).performClick();
        assertFalse(home.exitDialog.isShowing());
        home.onBackPressed();
        home.exitDialog.findViewById(R.id.txtYesExit).performClick();
        assertTrue(home.isFinishing());
    }
}
