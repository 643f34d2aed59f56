/*
 * Drives the app under Robolectric from launch to the YouTube screen, the cast screen and the
 * shows list, checking which streams a visited YouTube page yields, the page's WebView settings,
 * casting a picked stream with its play, seek, volume and repeat controls, and how many listeners
 * the cast screen leaves on the client once closed. Each test first sets system properties that
 * describe the fake streams, title and length, and resets the static media fields on ToastHelper,
 * which would otherwise carry media over from an earlier test. The private helpers build on each
 * other: main() reaches the hub, youtube() opens its YouTube card, and castWeb() visits a video
 * page, picks the first stream and a device. visit() is the only way a page change reaches the app
 * in these tests.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.media.model.CastWeb;
import app.utils.ToastHelper;

/** YouTube page streams, casting a web stream with its remote controls, and the shows list. */
@RunWith(RobolectricTestRunner.class)
public class WebCastTest {
    /**
     * Its video id abcDEF12345 fills the {id} slot of the stream URL and title templates set
     * below, so every expected URL and title in the tests derives from it.
     */
    private static final String VIDEO = "https://m.youtube.com/watch?v=abcDEF12345";

    @Before
    public void setUp() {
        System.clearProperty("cast.devices");
        System.setProperty("youtube.streams", "18:360:mp4,22:720:mp4");
        System.setProperty("youtube.stream.url", "https://media.test/{id}/{itag}.{ext}");
        System.setProperty("youtube.title", "Clip {id}");
        // Length in seconds: 600 becomes a media duration of 600, a cast stream duration of 600000
        // ms, a seek bar maximum of 600 and the label 10:00.
        System.setProperty("youtube.length", "600");
        ToastHelper.currentMedia = null;
        ToastHelper.webMediaList = new ArrayList<>();
    }

    @Test
    public void youtubePageFillsStreamSheet() {
        YoutubeActivity youtube = youtube();
        WebView web = youtube.binding.webPage;
        assertEquals("https://m.youtube.com/", shadowOf(web).getLastLoadedUrl());
        // Before any video page is visited the list is empty, so the button shows a dialog instead
        // of the stream sheet.
        youtube.binding.fabDownload.performClick();
        assertTrue(youtube.alertDialog.isShowing());
        assertTrue(AppRun.texts(youtube.alertDialog.getWindow().getDecorView()).contains("No Videos found!"));
        youtube.alertDialog.dismiss();

        visit(web, VIDEO);
        // Both configured streams are kept in order, so index 1 is the itag 22 stream.
        assertEquals(2, youtube.videoList.size());
        assertEquals("https://media.test/abcDEF12345/22.mp4", youtube.videoList.get(1).url);
        assertEquals("Clip abcDEF12345", youtube.currentVideo.title);
        youtube.binding.fabDownload.performClick();
        assertTrue(youtube.bottomSheetDialog.isShowing());
        RecyclerView rows = youtube.bottomSheetDialog.findViewById(R.id.recYoutube);
        // One row per stream; the title from the youtube.title template appears in the rows as
        // well.
        assertEquals(2, rows.getChildCount());
        assertTrue(AppRun.texts(rows).containsAll(java.util.Arrays.asList("360p", "720p", "Clip abcDEF12345")));

        // A page without a video empties the list again.
        youtube.bottomSheetDialog.dismiss();
        // A search results URL carries no v parameter, so no video is recognised.
        visit(web, "https://m.youtube.com/results?search_query=cats");
        assertTrue(youtube.videoList.isEmpty());
        assertNull(youtube.currentVideo);
    }

    @Test
    public void youtubePageKeepsLocalFilesOutOfReach() {
        YoutubeActivity youtube = youtube();
        WebSettings settings = youtube.binding.webPage.getSettings();
        // File access stays off while JavaScript stays on, and the first page is still the mobile
        // YouTube home.
        assertFalse(settings.getAllowFileAccess());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals("https://m.youtube.com/", shadowOf(youtube.binding.webPage).getLastLoadedUrl());
    }

    @Test
    public void pickedStreamOpensCastWebThroughDevicePicker() {
        CastWebActivity web = castWeb();
        CastWeb media = ToastHelper.currentMedia;
        // castWeb() taps row 0, so the cast media is the itag 18 stream, not the 720p one.
        assertEquals("https://media.test/abcDEF12345/18.mp4", media.url);
        assertEquals("http://i.ytimg.com/vi/abcDEF12345/hqdefault.jpg", media.thumbUrl);
        assertEquals(600L, media.duration);
        // The current media is the same object as the first entry of the web media list.
        assertEquals(media, ToastHelper.webMediaList.get(0));
        assertNotNull(web.castSession);
    }

    @Test
    public void castWebCastsStreamAndControlsIt() {
        CastWebActivity web = castWeb();
        // Gives the session and the load time to finish before the client is read.
        AppRun.settle(800);
        RemoteMediaClient client = session(web).getRemoteMediaClient();
        MediaInfo info = client.getMediaInfo();
        assertEquals("https://media.test/abcDEF12345/18.mp4", info.getContentId());
        assertEquals(600000L, info.getStreamDuration());
        assertTrue(client.isPlaying());
        assertEquals("Clip abcDEF12345", web.getSupportActionBar().getTitle());
        assertNull(web.progressDialog);
        assertEquals(600f, web.binding.seekDuration.getValueTo(), 0f);
        // 600 seconds shown as minutes and seconds.
        assertEquals("10:00", web.binding.txtDuration.getText().toString());

        // With the stream playing, the play button pauses it; the next click on it resumes.
        web.binding.btnPlay.performClick();
        assertFalse(client.isPlaying());
        web.binding.seekDuration.setValue(100f);
        // Moving the seek bar updates the progress label: 100 seconds reads 01:40.
        assertEquals("01:40", web.binding.txtProgress.getText().toString());
        web.binding.btnForward.performClick();
        // Forward adds 15 seconds: 100 s becomes 115000 ms; backward below takes 115 s back to
        // 100000 ms.
        assertEquals(115000L, client.getStreamPosition());
        web.binding.seekDuration.setValue(115f);
        web.binding.btnBackward.performClick();
        assertEquals(100000L, client.getStreamPosition());
        web.binding.btnPlay.performClick();
        assertTrue(client.isPlaying());

        CastSession session = session(web);
        double volume = session.getVolume();
        web.binding.btnVolumeUp.performClick();
        AppRun.settle(100);
        // One click changes the volume by 0.02; the settle lets the change reach the session.
        assertEquals(volume + 0.02, session.getVolume(), 1e-9);
        web.binding.btnVolumeDown.performClick();
        AppRun.settle(100);
        assertEquals(volume, session.getVolume(), 1e-9);
        web.binding.btnVolumeMute.performClick();
        // Mute sets the volume to 0 and a second click restores the volume held before muting.
        assertEquals(0.0, session.getVolume(), 1e-9);
        web.binding.btnVolumeMute.performClick();
        assertEquals(volume, session.getVolume(), 1e-9);
        // Holding volume up repeats the step until the finger lifts.
        web.binding.btnVolumeUp.performLongClick();
        // 450 ms of holding is enough for at least two repeated steps, hence the check for at
        // least volume plus 0.04.
        AppRun.settle(450);
        double held = session.getVolume();
        assertTrue(held >= volume + 0.04 - 1e-9);
        // After the lift the volume must stay where it was during another 450 ms, proving the
        // repeat stopped.
        web.binding.btnVolumeUp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppRun.settle(450);
        assertEquals(held, session.getVolume(), 1e-9);

        // In "Repeat one" the stream is cast again when it ends.
        web.binding.btnPlayMode.performClick();
        // The first play mode click selects Repeat one, reported by toast.
        assertEquals("Repeat one", ShadowToast.getTextOfLatestToast());
        web.binding.seekDuration.setValue(595f);
        // From 595 s a 15 s forward passes the 600 s end, so the stream ends and Repeat one casts
        // it again from near the start, under 5000 ms.
        web.binding.btnForward.performClick();
        AppRun.settle(500);
        assertTrue(client.isPlaying());
        assertTrue(client.getStreamPosition() < 5000);

        // Stop leaves the player idle and closes the cast screen.
        web.binding.btnStop.performClick();
        AppRun.settle(300);
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.getPlayerState());
        assertTrue(web.isFinishing());

        // A second cast screen closes when the device disconnects.
        CastWebActivity again = (CastWebActivity) AppRun.start(web.getIntent());
        AppRun.settle(800);
        CastContext.getSharedInstance(again).getSessionManager().endCurrentSession(true);
        AppRun.settle(300);
        assertTrue(again.isFinishing());
        assertEquals("Disconnected successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void castWebKeepsOneProgressListenerAndLetsGoOfTheClientWhenClosed() {
        CastWebActivity first = castWeb();
        AppRun.settle(800);
        RemoteMediaClient client = session(first).getRemoteMediaClient();
        // A controller, unlike AppRun.start, lets the test drive this instance through pause, stop
        // and destroy below.
        ActivityController<CastWebActivity> controller =
                Robolectric.buildActivity(CastWebActivity.class, first.getIntent()).setup().visible();
        CastWebActivity web = controller.get();
        AppRun.settle(800);
        // Next and previous load the (one-stream) list again: still its callback and one progress listener.
        web.binding.btnNext.performClick();
        web.binding.btnPrevious.performClick();
        AppRun.settle(300);
        // Reloading the list twice must not add listeners: the count of objects on the client held
        // for this activity stays 2.
        assertEquals(2, AppRun.heldBy(client, web));

        controller.pause().stop().destroy();
        // After destroy the client holds nothing for the activity.
        assertEquals(0, AppRun.heldBy(client, web));
    }

    @Test
    public void showsListOpensShowPage() {
        MainActivity main = main();
        main.findViewById(R.id.cardShows).performClick();
        ShowsActivity shows = (ShowsActivity) AppRun.next(main, 5000);
        RecyclerView list = shows.binding.recyclerView;
        // The list fills after the screen opens, so the loop settles in 100 ms steps until rows
        // appear or 5 seconds pass.
        long end = System.currentTimeMillis() + 5000;
        while (list.getChildCount() == 0 && System.currentTimeMillis() < end) {
            AppRun.settle(100);
        }
        assertEquals(3, list.getChildCount());
        assertTrue(AppRun.texts(list).containsAll(java.util.Arrays.asList("Morning News", "Sports")));
        // The second show opens a YouTube page for its video id Show0000002.
        list.getChildAt(1).performClick();
        YoutubeActivity youtube = (YoutubeActivity) AppRun.next(shows, 5000);
        assertEquals("https://m.youtube.com/watch?v=Show0000002", shadowOf(youtube.binding.webPage).getLastLoadedUrl());
    }

    /** Home → Cast card → a TV brand → the hub. */
    private static MainActivity main() {
        Activity start = AppRun.next(AppRun.launch(), 10000);
        start.findViewById(R.id.btnCast).performClick();
        Activity brands = AppRun.next(start, 5000);
        AppRun.settle(300);
        ((RecyclerView) brands.findViewById(R.id.recTV)).getChildAt(0).performClick();
        return (MainActivity) AppRun.next(brands, 5000);
    }

    private static YoutubeActivity youtube() {
        MainActivity main = main();
        main.findViewById(R.id.cardYoutube).performClick();
        return (YoutubeActivity) AppRun.next(main, 5000);
    }

    /** The hub's YouTube screen, a video page, its first stream, a device picked, then the cast screen. */
    private static CastWebActivity castWeb() {
        YoutubeActivity youtube = youtube();
        visit(youtube.binding.webPage, VIDEO);
        youtube.binding.fabDownload.performClick();
        RecyclerView rows = youtube.bottomSheetDialog.findViewById(R.id.recYoutube);
        rows.getChildAt(0).performClick();
        // Tapping a stream starts the device picker first; the cast screen opens only after a
        // device is picked.
        Intent pick = AppRun.awaitStarted(youtube, 5000);
        AppRun.wifi();
        assertEquals(CastDeviceActivity.class.getName(), pick.getComponent().getClassName());
        return (CastWebActivity) AppRun.pickDevice(youtube, pick);
    }

    private static CastSession session(Activity activity) {
        return CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
    }

    /** The WebView's engine reports a navigation to the page's client, as a tapped link would. */
    private static void visit(WebView web, String url) {
        web.loadUrl(url);
        // A Robolectric WebView only records the loaded URL; the app reacts to
        // doUpdateVisitedHistory on its WebViewClient, so the test calls it, and settle lets the
        // resulting work run.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url, false);
        AppRun.settle(300);
    }
}
