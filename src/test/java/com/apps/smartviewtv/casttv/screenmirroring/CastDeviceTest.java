/*
 * Drives the cast device picker, CastDeviceActivity, under Robolectric and checks its device rows,
 * Wi-Fi line, connecting dialog, the cast session it starts and the result it returns. The tests
 * reach it from the photo list and from the home hub. The devices a test expects are set through
 * the cast.devices system property as comma-separated names. setUp sets that property and tearDown
 * clears it. Tests that change it mid-run stand for a TV going off or coming on. pickFromPhotoList
 * and castScreen share a PhotoPick so the list screen's request intent can later be answered with
 * the picker's result.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import org.junit.After;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.ads.AdConfig;
import app.ads.InterstitialAdManager;

/** The cast device picker: its list, its Wi-Fi line, the session it starts and its end. */
@RunWith(RobolectricTestRunner.class)
public class CastDeviceTest {
    /**
     * Holds the camera folder and photo file written by pickFromPhotoList. JUnit deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        AppRun.freshAds();
        // The order matters: rows 0 and 1 of the picker's list are Living Room TV and Bedroom TV,
        // and the tests pick devices by row position.
        System.setProperty("cast.devices", "Living Room TV,Bedroom TV");
        // The tests then expect the picker to open showing "Wifi connected", which
        // wifiReceiverTextsAndWifiSettings takes as its starting state.
        AppRun.wifi();
    }

    @After
    public void tearDown() {
        // Clears the device list so later test classes in the same JVM do not see these names.
        System.clearProperty("cast.devices");
    }

    @Test
    public void listCastActionPicksDeviceAndOpensCastScreen() throws Exception {
        PhotoPick pick = pickFromPhotoList();
        // The list holds the media router's cast routes, by name.
        List<String> texts = AppRun.texts(pick.picker.getWindow().getDecorView());
        // Looks for both names anywhere in the window's text. The collected texts are printed if
        // the check fails.
        assertTrue(texts.toString(), texts.contains("Living Room TV") && texts.contains("Bedroom TV"));
        assertEquals("Wifi connected", ((android.widget.TextView) pick.picker.findViewById(R.id.txtWifi)).getText());
        // With devices present, the no-device message stays hidden.
        assertEquals(View.GONE, pick.picker.findViewById(R.id.txtNoDevice).getVisibility());

        RecyclerView devices = pick.picker.findViewById(R.id.recCastDevice);
        // Row 1 is Bedroom TV, the second name in the property.
        devices.getChildAt(1).performClick();
        // The dialog appears at once on the tap, before any waiting, so it is read before settle
        // runs.
        ProgressDialog connecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Connecting to Bedroom TV", shadowOf(connecting).getMessage());
        // Within these 200 ms the test expects the session to start, the dialog to close and the
        // picker to finish.
        AppRun.settle(200);
        CastSession session = CastContext.getSharedInstance(pick.picker).getSessionManager().getCurrentCastSession();
        assertEquals("Bedroom TV", session.getCastDevice().getFriendlyName());
        assertTrue(session.isConnected());
        // On success the picker both dismisses the dialog and finishes itself.
        assertTrue(!connecting.isShowing() && pick.picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick.picker).getResultCode());

        // The list screen hears RESULT_OK and opens its cast screen.
        assertTrue(castScreen(pick) instanceof CastPhotoActivity);
    }

    @Test
    public void connectionThatFailsClosesTheConnectingDialog() {
        // Started directly rather than for a result, so only the session, the dialog and the
        // picker's own state are checked.
        Activity picker = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CastDeviceActivity.class));
        ((RecyclerView) picker.findViewById(R.id.recCastDevice)).getChildAt(1).performClick();
        ProgressDialog connecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Connecting to Bedroom TV", shadowOf(connecting).getMessage());
        // The TV is switched off before it answers, so the session does not start.
        System.setProperty("cast.devices", "Living Room TV");
        AppRun.settle(200);
        assertNull(CastContext.getSharedInstance(picker).getSessionManager().getCurrentCastSession());
        assertFalse(connecting.isShowing());
        // A failed connection leaves the picker open so another device can still be chosen.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void tapOnTheRowOfADeviceThatLeftTheListIsDropped() {
        Activity picker = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CastDeviceActivity.class));
        // The row view is taken before the refresh, so the later click lands on a view from the
        // old list.
        View row = ((RecyclerView) picker.findViewById(R.id.recCastDevice)).getChildAt(0);
        // Living Room TV goes off and a scan rebuilds the list as the finger lands on its row.
        System.setProperty("cast.devices", "Bedroom TV");
        // The refresh rebuilds the list from the one remaining device before the stale row is
        // clicked.
        shadowOf(picker).clickMenuItem(R.id.action_refresh);
        row.performClick();
        AppRun.settle(100);
        // No session starts for the device that left, and the rebuilt list still shows the one
        // that stayed.
        assertNull(CastContext.getSharedInstance(picker).getSessionManager().getCurrentCastSession());
        assertTrue(AppRun.texts(picker.getWindow().getDecorView()).contains("Bedroom TV"));
    }

    @Test
    public void sessionEndClosesTheCastScreen() throws Exception {
        PhotoPick pick = pickFromPhotoList();
        ((RecyclerView) pick.picker.findViewById(R.id.recCastDevice)).getChildAt(0).performClick();
        // Row 0 is Living Room TV. The wait lets the connection finish and the picker return
        // RESULT_OK.
        AppRun.settle(200);
        // The photo list receives the picker's result and opens its cast screen.
        Activity cast = castScreen(pick);
        // The extra 700 ms shows that the cast screen stays open on its own while the session
        // lives.
        AppRun.settle(700);
        assertTrue(!cast.isFinishing());
        // The TV side ends the session (the route chooser's "Stop casting" selects the phone's own route).
        MediaRouter.getInstance(cast).getDefaultRoute().select();
        AppRun.settle(200);
        // Ending the session shows a toast and finishes the cast screen.
        assertEquals("Disconnected successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(cast.isFinishing());
    }

    @Test
    public void noDeviceShowsTextAndRefreshScansAgain() {
        // An empty property means no cast devices are found.
        System.setProperty("cast.devices", "");
        Activity picker = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CastDeviceActivity.class));
        // With no devices, the message takes the list's place and the list is hidden.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.txtNoDevice).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.recCastDevice).getVisibility());

        // A TV comes on; the refresh item scans the routes again.
        System.setProperty("cast.devices", "Kitchen TV");
        shadowOf(picker).clickMenuItem(R.id.action_refresh);
        // Gives the new scan time to fill the list.
        AppRun.settle(100);
        assertEquals(View.GONE, picker.findViewById(R.id.txtNoDevice).getVisibility());
        assertTrue(AppRun.texts(picker.getWindow().getDecorView()).contains("Kitchen TV"));
    }

    @Test
    public void directPickGoesThroughTheAdAndFinishes() {
        // The hub's connect button opens the picker with isDirect set, not through a photo list.
        MainActivity main = AppRun.hub();
        main.findViewById(R.id.btnConnect).performClick();
        Intent intent = AppRun.awaitStarted(main, 5000);
        assertTrue(intent.getBooleanExtra("isDirect", false));
        Activity picker = AppRun.start(intent);
        // The interstitial shown on the way here is replaced a second later.
        AppRun.settle(1500);
        // After that second an interstitial is loaded again, ready for the picker to show.
        assertNotNull(InterstitialAdManager.instance.interstitialAd);
        // Count before connecting, so the later check proves exactly one more show.
        int shown = AdConfig.Companion.getShowCount("CastDeviceActivity");

        ((RecyclerView) picker.findViewById(R.id.recCastDevice)).getChildAt(0).performClick();
        AppRun.settle(500);
        // Connected: the picker's interstitial shows, and its close callback finishes with RESULT_OK.
        assertEquals("Connected to Living Room TV", ShadowToast.getTextOfLatestToast());
        assertEquals(shown + 1, AdConfig.Companion.getShowCount("CastDeviceActivity"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void wifiReceiverTextsAndWifiSettings() {
        // Built through an ActivityController instead of AppRun.start so the test can pause it
        // later.
        ActivityController<CastDeviceActivity> controller = Robolectric.buildActivity(CastDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CastDeviceActivity.class)).setup();
        CastDeviceActivity picker = controller.get();
        android.widget.TextView txtWifi = picker.findViewById(R.id.txtWifi);
        assertEquals("Wifi connected", txtWifi.getText().toString());
        // Switches the active network to cellular and broadcasts the change. The line's text
        // follows it.
        mobileData();
        assertEquals("Wifi is off", txtWifi.getText().toString());

        txtWifi.performClick();
        // Tapping the Wi-Fi line opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(picker).getNextStartedActivity().getAction());

        // Paused, the screen no longer hears the network.
        controller.pause();
        // Wi-Fi returns and the looper runs any pending work, yet the text keeps the mobile-data
        // value. This is because the paused screen stopped listening.
        AppRun.wifi();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Wifi is off", txtWifi.getText().toString());
    }

    /** The photo list's cast action without a session, from the app's start, up to the device picker it opens. */
    private PhotoPick pickFromPhotoList() throws Exception {
        // Writes a three-byte file as the photo and registers it through the test media provider,
        // so the album list has one entry to tap.
        File folder = temp.newFolder("Camera");
        File photo = new File(folder, "beach.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
        AppRun.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo, "image/jpeg");

        // Walks hub, album list and photo list, always tapping row 0, since there is one album
        // holding one photo.
        Activity main = AppRun.hub();
        main.findViewById(R.id.cardPhoto).performClick();
        Activity albums = AppRun.next(main, 5000);
        ((RecyclerView) albums.findViewById(R.id.recPhoto)).getChildAt(0).performClick();
        PhotoPick pick = new PhotoPick();
        pick.list = AppRun.next(albums, 5000);
        AppRun.settle(200);
        ((RecyclerView) pick.list.findViewById(R.id.recPhoto)).getChildAt(0).performClick();
        // Tapping the photo with no session running starts the picker. The intent is kept as the
        // request that castScreen answers.
        pick.request = AppRun.awaitStarted(pick.list, 5000);
        assertEquals(CastDeviceActivity.class.getName(), pick.request.getComponent().getClassName());
        pick.picker = AppRun.start(pick.request);
        return pick;
    }

    /** Hands the picker's result back to the list screen, as Android does, and starts the screen it opens. */
    private static Activity castScreen(PhotoPick pick) {
        // Feeds the picker's result code and data back as the answer to the same request intent,
        // as the framework does when the picker returns.
        shadowOf(pick.list).receiveResult(pick.request, shadowOf(pick.picker).getResultCode(),
                shadowOf(pick.picker).getResultIntent());
        return AppRun.next(pick.list, 5000);
    }

    /**
     * Carries the photo list, the intent it sent and the picker started from it, from
     * pickFromPhotoList to the tests and castScreen.
     */
    private static final class PhotoPick {
        Activity list;
        Intent request;
        Activity picker;
    }

    /** The phone leaves Wi-Fi for mobile data, as the system's connectivity broadcast tells. */
    private static void mobileData() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the active network's capabilities change, to cellular.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // The connectivity broadcast is then sent and the main looper idled, so the picker's
        // receiver has run before the caller reads the text.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
