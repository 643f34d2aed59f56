/*
 * Drives the app from its launch through the home screen's Cast button, the TV brand list and the
 * hub, then checks four things: the brand order, where each hub card leads, which cards the served
 * config turns on, and the ads shown on the way and on back. setUp resets the ad counters and the
 * static brand list, registers a media content provider, and inserts one video, one image and one
 * song row backed by files in a TemporaryFolder. brands() and hub() are the shared navigation
 * steps, and hub() builds on brands() by tapping the first brand row. Tests that change the served
 * config put back the real config folder in a finally block, so later tests see the normal
 * settings.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdConfig;
import app.utils.ToastHelper;

/** Home → Cast card → TV brands → the hub, and the hub's buttons. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRun.freshAds();
        // The brand list is static, so it is emptied before each test; the check that "Other"
        // appears exactly once counts from this empty start.
        ToastHelper.brandNames.clear();
        // Registers AppRun.MediaProvider under the "media" authority, which the MediaStore URIs
        // below use; without it the inserts below have no provider to reach.
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
        // A phone with one video, one photo and one song.
        AppRun.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, temp.newFile("clip.mp4"), "video/mp4");
        AppRun.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, temp.newFile("beach.jpg"), "image/jpeg");
        AppRun.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, temp.newFile("song.mp3"), "audio/mpeg");
    }

    private static TvBrandsActivity brands() {
        // The cast fails the test at once if the launch ends on any screen other than
        // StartActivity.
        StartActivity home = (StartActivity) AppRun.next(AppRun.launch(), 10000);
        home.binding.btnCast.performClick();
        TvBrandsActivity brands = (TvBrandsActivity) AppRun.next(home, 5000);
        // Lets the list lay out its rows; getChildAt(0) returns null until a row is attached, and
        // callers click that row.
        AppRun.settle(100);
        return brands;
    }

    private static MainActivity hub() {
        TvBrandsActivity brands = brands();
        ((RecyclerView) brands.findViewById(R.id.recTV)).getChildAt(0).performClick();
        return (MainActivity) AppRun.next(brands, 5000);
    }

    @Test
    public void brandsSortedWithOtherLastOnceAndTapOpensHub() {
        TvBrandsActivity brands = brands();
        List<String> shown = brands.tvBrandsAdapter.brands;
        // Every entry except the last must already be alphabetical: for [A, B, C, Other], named is
        // [A, B, C] and is compared with its own sorted copy.
        List<String> named = new ArrayList<>(shown.subList(0, shown.size() - 1));
        List<String> sorted = new ArrayList<>(named);
        Collections.sort(sorted);
        assertEquals(sorted, named);
        assertEquals("Other", shown.get(shown.size() - 1));
        // Counting "Other" catches it being added a second time, for example once by the sorted
        // list and once as the tail.
        assertEquals(1, Collections.frequency(shown, "Other"));
        RecyclerView rows = brands.findViewById(R.id.recTV);
        // The first row's first text must be the adapter's first brand, which ties the data to
        // what is drawn.
        assertEquals(shown.get(0), AppRun.texts(rows.getChildAt(0)).get(0));

        // Opened again in the same process: the same list, "Other" still once.
        TvBrandsActivity again = (TvBrandsActivity) AppRun.start(brands.getIntent());
        // A second screen built in the same process shows an equal list, so a repeat open does not
        // add entries to the static list.
        assertEquals(shown, again.tvBrandsAdapter.brands);

        AppRun.advance(1100); // the interstitial the Cast card used is reloaded
        rows.getChildAt(0).performClick();
        assertTrue(AppRun.next(brands, 5000) instanceof MainActivity);
        // One interstitial show is counted for TvBrandsActivity, from this tap, and the brands
        // screen finishes behind the hub.
        assertEquals(1, AdConfig.getShowCount("TvBrandsActivity"));
        assertTrue(brands.isFinishing());
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        MainActivity hub = hub();
        // buttons and screens are parallel arrays: buttons[i] must open screens[i], so a new card
        // is added to both at the same index.
        int[] buttons = {R.id.cardVideo, R.id.cardPhoto, R.id.cardAudio, R.id.cardYoutube, R.id.cardShows,
                R.id.cardPlaylist, R.id.cardRecent, R.id.btnConnect};
        Class<?>[] screens = {VideoAlbumActivity.class, PhotoAlbumActivity.class, AudioAlbumActivity.class,
                YoutubeActivity.class, ShowsActivity.class, PlaylistNameActivity.class, RecentVideoActivity.class,
                CastDeviceActivity.class};
        Activity screen = null;
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            // The class name is checked before the intent is started, so a wrong target fails with
            // its name rather than with a class cast error.
            Intent intent = AppRun.awaitStarted(hub, 2000);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // After the loop, screen holds the activity from the last pair, btnConnect, which the
            // isDirect check below relies on.
            screen = AppRun.start(intent);
            assertTrue(screens[i].isInstance(screen));
        }
        // The connect button is the only way in that sets isDirect.
        assertTrue(((CastDeviceActivity) screen).isDirect);
    }

    /** Serves config/ from a folder of the test's own, with the settings text replaced, and starts the app again. */
    private MainActivity hubWith(String from, String to) throws Exception {
        // Each call gets a fresh folder, so the second hubWith in a test does not overwrite the
        // first.
        File folder = temp.newFolder();
        // Every file in the working directory's config folder is copied, with the replacement
        // applied; a file that lacks the from text is copied unchanged.
        for (File file : new File("config").listFiles()) {
            Files.writeString(new File(folder, file.getName()).toPath(), Files.readString(file.toPath()).replace(from, to));
        }
        // The app is launched again after the switch, so it reads the new settings when it starts.
        AppRun.serveConfig(folder);
        return hub();
    }

    @Test
    public void configSwitchesYoutubeAndShowsCards() throws Exception {
        try {
            // The from text must match the served text exactly, including the backslash-escaped
            // quotes; if it does not match, replace changes nothing and the assertions run against
            // the defaults.
            MainActivity hub = hubWith("\\\"youtube\\\":true,\\\"shows\\\":true,\\\"showTitle\\\":\\\"Shows\\\"",
                    "\\\"youtube\\\":false,\\\"shows\\\":true,\\\"showTitle\\\":\\\"Series\\\"");
            assertEquals(View.GONE, hub.findViewById(R.id.cardYoutube).getVisibility());
            assertEquals(View.VISIBLE, hub.findViewById(R.id.cardShows).getVisibility());
            assertEquals("Series", ((TextView) hub.findViewById(R.id.txtShows)).getText().toString());
            hub.findViewById(R.id.cardShows).performClick();
            ShowsActivity shows = (ShowsActivity) AppRun.next(hub, 2000);
            assertEquals("Series", shows.getSupportActionBar().getTitle());

            // This call copies from the untouched config folder, not from the first copy, so only
            // shows is off and youtube is back on; each flag is shown to work on its own.
            hub = hubWith("\\\"shows\\\":true", "\\\"shows\\\":false");
            assertEquals(View.VISIBLE, hub.findViewById(R.id.cardYoutube).getVisibility());
            assertEquals(View.GONE, hub.findViewById(R.id.cardShows).getVisibility());
        } finally {
            AppRun.serveConfig(new File("config")); // the folders above go with the test
        }
    }

    @Test
    public void showsThatCannotLoadEndTheProgressAndSaySo() {
        MainActivity hub = hub();
        try {
            AppRun.stopConfig(); // the server of the list can't be reached
            hub.findViewById(R.id.cardShows).performClick();
            ShowsActivity shows = (ShowsActivity) AppRun.next(hub, 2000);
            // Gives the failed request time to report back on the main thread before the progress
            // bar and the toast are read.
            AppRun.settle(1000);
            assertEquals(View.GONE, shows.binding.progressBar.getVisibility());
            assertEquals("Could not load the list", ShadowToast.getTextOfLatestToast());
        } finally {
            AppRun.serveConfig(new File("config"));
        }
    }

    @Test
    public void hubBackShowsAdThenCloses() {
        MainActivity hub = hub();
        // The same wait as in the brands test, so the interstitial used on the way into the hub is
        // available again for the back press.
        AppRun.advance(1100);
        hub.getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(200);
        // One show counted for MainActivity, together with the hub finishing, shows that back goes
        // through the ad and then closes.
        assertEquals(1, AdConfig.getShowCount("MainActivity"));
        assertTrue(hub.isFinishing());
    }
}
