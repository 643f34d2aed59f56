/*
 * Drives the video path from the hub: the album list, one folder's videos, the device picker, the
 * cast screen's controls, adding to a playlist and the recent-videos record. phone() builds a
 * media store whose Movies folder lists b, c, a newest first, and every test relies on those row
 * indices. Time only moves through clock(), which advances the main looper and settles it.
 * Database answers arrive on Room's executors, so checks on them poll through await. The
 * package-private static helpers are shared with RecentVideoTest and assume phone() ran first.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.database.CastDatabase;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AdConfig;
import app.media.model.CastVideo;
import app.playlist.CastViewModel;
import app.playlist.Playlist;
import app.playlist.PlaylistViewModelFactory;
import app.playlist.RecentVideo;
import app.utils.ToastHelper;

/** The video path: folders, a folder's videos, casting one with its controls, add to playlist, recent videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Holds the video files whose paths the media-store rows store. The server reads these files,
     * so they must exist for the whole test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws IOException {
        phone(temp);
    }

    @Test
    public void albumsListFoldersWithCountsAndOpenOne() {
        // Two folders: Camera (one video) and Movies (three).
        VideoAlbumActivity albums = albums(AppRun.hub());
        RecyclerView rows = albums.binding.recVideo;
        assertEquals(2, rows.getChildCount());
        // Folders appear with Camera before Movies, each followed by its video count.
        assertEquals(Arrays.asList("Camera", "1 videos", "Movies", "3 videos"), AppRun.texts(rows));
        // Few folders: the banner slot at the bottom gets its ad.
        assertTrue(albums.binding.adMobBanner.getChildCount() > 0);
        clock(1100); // the hub's interstitial has been shown; the next one loads
        // Tapping a folder shows an interstitial, so the count for this screen grows by exactly
        // one.
        int shown = AdConfig.getShowCount("VideoAlbumActivity");
        rows.getChildAt(1).performClick();
        Intent open = AppRun.awaitStarted(albums, 5000);
        assertEquals(shown + 1, AdConfig.getShowCount("VideoAlbumActivity"));
        assertEquals(VideoListActivity.class.getName(), open.getComponent().getClassName());
        // The bucket id and name come from the Movies rows inserted by phone().
        assertEquals("11", open.getStringExtra("bucketId"));
        assertEquals("Movies", open.getStringExtra("bucketName"));
    }

    @Test
    public void listKeepsFolderVideosAndTapCastsThroughDevicePicker() {
        VideoListActivity list = movies(AppRun.hub());
        assertEquals("Movies", list.getSupportActionBar().getTitle());
        RecyclerView rows = list.binding.recVideo;
        // Newest first, each with its length.
        assertEquals(Arrays.asList("b.mp4", "01:00", "c.mp4", "01:00", "a.mp4", "01:00"), AppRun.texts(rows));
        // The global media list holds the same order, and the cast screen indexes into it by
        // position.
        assertEquals(Arrays.asList("b.mp4", "c.mp4", "a.mp4"), names(ToastHelper.mediaList));

        rows.getChildAt(1).performClick();
        Intent pick = AppRun.awaitStarted(list, 5000);
        assertEquals(CastDeviceActivity.class.getName(), pick.getComponent().getClassName());
        CastVideoActivity cast = pickDevice(list, pick);
        // Row 1 is passed on as position 1 and resolves to c.mp4 in the media list.
        assertEquals(1, cast.getIntent().getIntExtra("position", -1));
        assertEquals("c.mp4", cast.castVideo.name);
    }

    @Test
    public void listClosesItsMediaCursor() throws IOException {
        // The list is static, so entries left over from an earlier test are dropped first.
        HandedCursors.listed.clear();
        // Registering this provider on the media authority replaces the one phone() set up. Only
        // three videos are inserted here, so Movies holds two.
        Robolectric.setupContentProvider(HandedCursors.class, "media");
        video(temp, "Movies", 11, "a.mp4", 1000, 60000);
        video(temp, "Movies", 11, "b.mp4", 3000, 60000);
        video(temp, "Camera", 22, "clip.mp4", 4000, 30000);
        VideoListActivity list = movies(AppRun.hub());
        assertEquals(2, list.castVideos.size());
        // Exactly one folder query was made, and its cursor has been closed by the time the list
        // is shown.
        assertEquals(1, HandedCursors.listed.size());
        assertTrue(HandedCursors.listed.get(0).isClosed());
    }

    @Test
    public void castScreenServesVideoAndControlsPlayback() throws IOException {
        // Row 1 of Movies is c.mp4.
        CastVideoActivity cast = castFromList(movies(AppRun.hub()), 1);
        clock(800);
        RemoteMediaClient client = session(cast).getRemoteMediaClient();
        String base = "http://127.0.0.1:" + ServerService.PORT + "/";
        assertEquals(base + "c.mp4", client.getMediaInfo().getContentId());
        assertEquals(60000L, client.getMediaInfo().getStreamDuration());
        // The served bytes must equal the file on disk, so the receiver streams the real file.
        assertArrayEquals(Files.readAllBytes(new File(ToastHelper.mediaList.get(1).path).toPath()), fetch(base + "c.mp4"));
        assertTrue(client.isPlaying());
        assertEquals("c.mp4", cast.getSupportActionBar().getTitle());
        // A 60000 ms duration gives a slider that runs from 0 to 60 seconds.
        assertEquals(60f, cast.binding.seekSlider.getValueTo(), 0f);
        assertEquals("01:00", cast.binding.txtDuration.getText().toString());
        // The progress reaches the slider and its time text.
        clock(2000);
        assertTrue(cast.binding.seekSlider.getValue() >= 1f);
        // The cast to int binds to getValue before the multiplication, so the slider value is
        // truncated to whole seconds and then turned into milliseconds for formatDuration.
        assertEquals(ToastHelper.ToastInstance.formatDuration(String.valueOf((int) cast.binding.seekSlider.getValue() * 1000)),
                cast.binding.currentTimeText.getText().toString());

        cast.binding.btnPlay.performClick();
        assertFalse(client.isPlaying());
        // Forward adds 15 s to the slider's value: 20 gives a seek to 35000 ms.
        cast.binding.seekSlider.setValue(20f);
        cast.binding.btnForward.performClick();
        assertEquals(35000L, client.getStreamPosition());
        // Backward subtracts 15 s: 35 gives 20000 ms.
        cast.binding.seekSlider.setValue(35f);
        cast.binding.btnBackward.performClick();
        assertEquals(20000L, client.getStreamPosition());
        // Dragging the slider to its middle seeks the TV there and shows the time.
        drag(cast.binding.seekSlider, 0.5f);
        // The middle of a 60-second track is 30000 ms. The 100 ms tolerance covers pixel rounding
        // of the touch position.
        assertEquals(30000L, client.getStreamPosition(), 100);
        assertEquals("00:30", cast.binding.currentTimeText.getText().toString());
        cast.binding.btnPlay.performClick();
        assertTrue(client.isPlaying());

        // Next and previous wrap around the folder's list.
        cast.binding.btnNext.performClick();
        // From c (index 1) next goes to a (index 2), then wraps to b (index 0). Previous from b
        // wraps back to a.
        assertEquals(base + "a.mp4", client.getMediaInfo().getContentId());
        cast.binding.btnNext.performClick();
        assertEquals(base + "b.mp4", client.getMediaInfo().getContentId());
        assertArrayEquals(Files.readAllBytes(new File(ToastHelper.mediaList.get(0).path).toPath()), fetch(base + "b.mp4"));
        cast.binding.btnPrevious.performClick();
        assertEquals(base + "a.mp4", client.getMediaInfo().getContentId());
        assertEquals("a.mp4", cast.getSupportActionBar().getTitle());

        // Each cast video is recorded in recent_videos, newest first.
        LiveData<List<RecentVideo>> recent = cast.viewModel.recentVideos;
        // A no-op observer makes the LiveData active, so its query runs and a value arrives.
        recent.observeForever(value -> { });
        // The last video cast comes first: a, then b, then c.
        await(() -> recentNames(recent).equals(Arrays.asList("a.mp4", "b.mp4", "c.mp4")));
    }

    @Test
    public void castScreenRepeatVolumeStopAndDisconnect() {
        CastVideoActivity cast = castFromList(movies(AppRun.hub()), 0);
        clock(800);
        CastSession session = session(cast);
        RemoteMediaClient client = session.getRemoteMediaClient();
        String base = "http://127.0.0.1:" + ServerService.PORT + "/";

        // Repeat all (the start): the end of a video plays the next one.
        client.seek(new MediaSeekOptions(59500L, 0, false, null));
        clock(600);
        assertEquals(base + "c.mp4", client.getMediaInfo().getContentId());
        // Each tap moves the mode one step: repeat all, repeat one, shuffle, and back to repeat
        // all.
        cast.binding.btnPlayMode.performClick();
        assertEquals("Repeat one", ShadowToast.getTextOfLatestToast());
        client.seek(new MediaSeekOptions(59500L, 0, false, null));
        clock(600);
        // Repeat one replays c.mp4 instead of moving on.
        assertEquals(base + "c.mp4", client.getMediaInfo().getContentId());
        assertTrue(client.isPlaying());
        cast.binding.btnPlayMode.performClick();
        assertEquals("Shuffle", ShadowToast.getTextOfLatestToast());
        client.seek(new MediaSeekOptions(59500L, 0, false, null));
        clock(600);
        assertTrue(client.isPlaying());
        // Shuffle may choose any video, so the check is only that castVideo follows what is
        // playing.
        assertEquals(base + cast.castVideo.name, client.getMediaInfo().getContentId());
        cast.binding.btnPlayMode.performClick();
        assertEquals("Repeat all", ShadowToast.getTextOfLatestToast());
        // Back to repeat all, which the field stores as 1.
        assertEquals(1, cast.repeatMode);

        double volume = session.getVolume();
        cast.binding.btnVolumeUp.performClick();
        // One tap moves the volume by 0.02.
        assertEquals(volume + 0.02, session.getVolume(), 1e-9);
        cast.binding.btnVolumeDown.performClick();
        assertEquals(volume, session.getVolume(), 1e-9);
        // Holding a volume button repeats its step until the finger is lifted.
        double up = hold(cast.binding.btnVolumeUp, session);
        // A 300 ms hold must repeat the step at least twice, 0.04 in total.
        assertTrue(up >= volume + 0.04 - 1e-9);
        double down = hold(cast.binding.btnVolumeDown, session);
        assertTrue(down <= up - 0.04 + 1e-9);
        cast.binding.btnVolumeMute.performClick();
        // Mute sets the volume to 0, and a second tap restores the level from before muting.
        assertEquals(0.0, session.getVolume(), 1e-9);
        cast.binding.btnVolumeMute.performClick();
        assertEquals(down, session.getVolume(), 1e-9);

        int shown = AdConfig.getShowCount("CastVideoActivity");
        cast.binding.btnStop.performClick();
        AppRun.settle(300);
        // Stopping shows this screen's interstitial once, idles the receiver, closes the screen
        // and shuts the server down.
        assertEquals(shown + 1, AdConfig.getShowCount("CastVideoActivity"));
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.getPlayerState());
        assertTrue(cast.isFinishing());
        assertTrue(unreachable(base + "c.mp4"));

        // A second cast screen closes when the device disconnects.
        CastVideoActivity again = (CastVideoActivity) AppRun.start(cast.getIntent());
        clock(800);
        CastContext.getSharedInstance(again).getSessionManager().endCurrentSession(true);
        AppRun.settle(300);
        assertTrue(again.isFinishing());
        assertEquals("Disconnected successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void castScreenLetsGoOfTheClientWhenDestroyed() {
        CastVideoActivity first = castFromList(movies(AppRun.hub()), 0);
        clock(800);
        RemoteMediaClient client = session(first).getRemoteMediaClient();
        org.robolectric.android.controller.ActivityController<CastVideoActivity> controller =
                Robolectric.buildActivity(CastVideoActivity.class, first.getIntent()).setup().visible();
        CastVideoActivity cast = controller.get();
        clock(800);
        // The client holds references to the live screen while it is alive and none after it is
        // destroyed. The first screen is separate and is not counted.
        assertEquals(2, AppRun.heldBy(client, cast));
        controller.pause().stop().destroy();
        assertEquals(0, AppRun.heldBy(client, cast));
    }

    @Test
    public void addToPlaylistCreatesNameAndStoresVideo() {
        VideoListActivity list = movies(AppRun.hub());
        // Row 2 is a.mp4.
        RecyclerView names = playlistSheet(list, 2);
        // With no playlists yet, the sheet offers only the create entry.
        assertEquals(Arrays.asList("Create Playlist"), AppRun.texts(names));

        names.getChildAt(0).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText name = input.findViewById(R.id.edtPlaylistName);
        input.findViewById(R.id.btnSave).performClick();
        // An empty name is refused with a toast, and the dialog stays open.
        assertEquals("Please enter playlist name", ShadowToast.getTextOfLatestToast());
        name.setText("Party");
        input.findViewById(R.id.btnSave).performClick();
        await(() -> !input.isShowing());
        assertEquals("Party added", ShadowToast.getTextOfLatestToast());
        // The new name appears only after the database round trip, so the check is polled.
        await(() -> AppRun.texts(names).equals(Arrays.asList("Create Playlist", "Party")));

        names.getChildAt(1).performClick();
        await(() -> !list.bottomSheetDialog.isShowing());
        assertEquals("Added to Party", ShadowToast.getTextOfLatestToast());
        // The same video again is refused.
        RecyclerView again = playlistSheet(list, 2);
        await(() -> again.getChildCount() == 2);
        again.getChildAt(1).performClick();
        // Adding the same path to the same playlist again is refused.
        await(() -> "this file is already exists in Party".equals(ShadowToast.getTextOfLatestToast()));

        CastViewModel vm = new ViewModelProvider(list, new PlaylistViewModelFactory(list.getApplication()))
                .get(CastViewModel.class);
        // The one playlist, "Party", is the first name.
        int id = observed(vm.playListNames).get(0).id;
        // The DAO returns a Flow, which is turned into LiveData so that observed can wait for its
        // first value.
        List<Playlist> entries = observed(FlowLiveDataConversions.asLiveData(vm.repository.dao.getPlaylistsByNameId(id)));
        assertEquals(1, entries.size());
        // The stored entry is row 2's path, tagged with the type video.
        assertEquals(ToastHelper.mediaList.get(2).path, entries.get(0).path);
        assertEquals("video", entries.get(0).type);
    }

    /** A row's more button, its "Add to playlist" item, and the sheet of playlist names that opens. */
    private static RecyclerView playlistSheet(VideoListActivity list, int row) {
        // The more button opens a popup menu. Its listener is then invoked directly with the add
        // item, as a tap on it would.
        list.binding.recVideo.getChildAt(row).findViewById(R.id.imgMore).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_add));
        AppRun.settle(300);
        assertTrue(list.bottomSheetDialog.isShowing());
        return list.bottomSheetDialog.findViewById(R.id.recyclerView);
    }

    /** The media store of phone(), keeping the cursors it hands out for one folder's videos. */
    public static class HandedCursors extends AppRun.MediaProvider {
        static final List<Cursor> listed = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Cursor cursor = super.query(uri, projection, selection, args, order);
            // Only one-folder queries are kept; the album query uses a different selection.
            if ("bucket_id = ?".equals(selection)) {
                listed.add(cursor);
            }
            return cursor;
        }
    }

    // ---- shared with RecentVideoTest ----

    /** A fresh app process on a phone on Wi-Fi, whose media store holds two folders of videos. */
    static void phone(TemporaryFolder temp) throws IOException {
        // Resets app-wide state first, so nothing cached from an earlier test carries over.
        AppRun.wifi();
        AppRun.freshAds();
        // Dropping the singleton makes the app open a fresh database, starting with empty recent
        // and playlist tables.
        CastDatabase.instance = null;
        System.clearProperty("cast.devices");
        // Puts the server on loopback so the test can fetch what it serves.
        System.setProperty("cast.server.host", "127.0.0.1");
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
        // Two folders as a phone's media store has them: Movies holds three videos, Camera one.
        video(temp, "Movies", 11, "a.mp4", 1000, 60000);
        video(temp, "Movies", 11, "b.mp4", 3000, 60000);
        video(temp, "Camera", 22, "clip.mp4", 4000, 30000);
        // c.mp4 is inserted last but dated 2000, so the newest-first order b, c, a comes from the
        // dates, not from insertion order.
        video(temp, "Movies", 11, "c.mp4", 2000, 60000);
    }

    /** A video file in a folder of the temp dir, and its row in the media provider. */
    static File video(TemporaryFolder temp, String folder, long bucketId, String name, long taken, long duration)
            throws IOException {
        // The folder name doubles as the bucket display name of the row.
        File dir = new File(temp.getRoot(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // The content includes the name, so every file's bytes differ and a fetch of the wrong
        // file fails.
        Files.write(file.toPath(), (name + " video data").getBytes());
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("mime_type", "video/mp4");
        row.put("duration", duration);
        row.put("bucket_id", bucketId);
        row.put("bucket_display_name", folder);
        row.put("datetaken", taken);
        // The insert is answered by whichever provider is registered on the media authority.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    static VideoAlbumActivity albums(MainActivity hub) {
        hub.findViewById(R.id.cardVideo).performClick();
        return (VideoAlbumActivity) AppRun.next(hub, 5000);
    }

    /** The hub's Videos card, then the Movies folder. */
    static VideoListActivity movies(MainActivity hub) {
        VideoAlbumActivity albums = albums(hub);
        // Row 1 is Movies, since Camera is listed first.
        albums.binding.recVideo.getChildAt(1).performClick();
        VideoListActivity list = (VideoListActivity) AppRun.next(albums, 5000);
        AppRun.settle(100);
        return list;
    }

    /** Taps a row of the list; without a session the device picker comes first. */
    static CastVideoActivity castFromList(VideoListActivity list, int row) {
        list.binding.recVideo.getChildAt(row).performClick();
        Intent next = AppRun.awaitStarted(list, 5000);
        // The started intent shows whether a session already exists: the picker comes first
        // without one, the cast screen directly with one.
        if (next.getComponent().getClassName().equals(CastDeviceActivity.class.getName())) {
            return pickDevice(list, next);
        }
        return (CastVideoActivity) AppRun.start(next);
    }

    /** Picks the first device in the picker, hands its result back and starts the cast screen. */
    static CastVideoActivity pickDevice(Activity from, Intent pick) {
        return (CastVideoActivity) AppRun.pickDevice(from, pick);
    }

    static CastSession session(Activity activity) {
        return CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
    }

    static List<String> recentNames(LiveData<List<RecentVideo>> recent) {
        List<String> out = new ArrayList<>();
        // Before the first database answer, the value is null and an empty list is returned.
        if (recent.getValue() != null) {
            recent.getValue().forEach(video -> out.add(new File(video.path).getName()));
        }
        return out;
    }

    /** Runs the main looper until the condition holds (the database answers on Room's executors). */
    static void await(BooleanSupplier condition) {
        // A wall-clock deadline of 10 s; each pass settles the looper by 20 ms so that posted
        // results can land.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppRun.settle(20);
        }
    }

    /** Holds a button for 300 ms and lifts; the volume must stay where the hold left it. */
    private static double hold(View button, CastSession session) {
        // A long click starts the repeat, 300 ms of looper time lets it run, and ACTION_UP stops
        // it.
        button.performLongClick();
        clock(300);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        clock(10);
        double released = session.getVolume();
        // Another 300 ms with no change shows the repeat really stopped when the finger was
        // lifted.
        clock(300);
        assertEquals(released, session.getVolume(), 1e-9);
        return released;
    }

    /** A finger drags the slider from its start to the given fraction of its track and lifts. */
    private static void drag(View slider, float fraction) {
        // The track lies inside the padding. On a 200 px slider with 10 px padding each side, a
        // fraction of 0.5 gives x = 10 + 0.5 * 180 = 100.
        int left = slider.getPaddingLeft();
        float x = left + fraction * (slider.getWidth() - left - slider.getPaddingRight());
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down at the track's start, a move to x and an up there form one drag gesture with
        // increasing event times.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Moves the main looper's clock on, running what falls due (and the service starts it asked for). */
    static void clock(long ms) {
        // Advancing alone only makes tasks due; settling then runs them.
        AppRun.advance(ms);
        AppRun.settle(0);
    }

    /**
     * The no-op observer activates the LiveData, and await blocks until its first non-null value.
     */
    private static <T> T observed(LiveData<T> data) {
        data.observeForever(value -> { });
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    private static List<String> names(List<CastVideo> videos) {
        List<String> out = new ArrayList<>();
        videos.forEach(video -> out.add(video.name));
        return out;
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The status is checked after the body stream opens. The connection is released even when
        // reading fails.
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Any IOException, including a refused connection, counts as unreachable.
     */
    private static boolean unreachable(String url) {
        try {
            fetch(url);
            return false;
        } catch (IOException e) {
            return true;
        }
    }
}
