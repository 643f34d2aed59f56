/*
 * Robolectric tests for audio: the folder list, a folder's tracks, casting a track with its
 * controls, and adding a track to a playlist. The static block fixes the port of the app's local
 * file server once per JVM. setUp resets the database instance and ads, points the server host at
 * loopback, installs a fake media provider, and writes four small files with media store rows in
 * two buckets. Tests navigate hub → folders → tracks → device picker → cast screen. They check
 * that screen against the RemoteMediaClient and the bytes the local server returns at
 * ServerService.PORT. The await and observed helpers poll the main looper against a 5 s wall-clock
 * deadline.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.database.CastDatabase;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AdConfig;
import app.playlist.CastViewModel;
import app.playlist.Playlist;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;

/** Audio: folders, a folder's tracks, casting a track with its controls, and adding a track to a playlist. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The Music bucket ("33") with the three base tracks; later tests add files to it and compare
     * served bytes and stored paths against files in it.
     */
    private File music;

    static {
        // The app's server listens on a free port of this machine rather than on the phone's 8080.
        if (System.getProperty("cast.server.port") == null) {
            // Binding port 0 makes the OS choose a free port, and try-with-resources closes the
            // socket before the app's server binds that port.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                // Set only when no value exists yet, so a port already chosen for this JVM is
                // kept.
                System.setProperty("cast.server.port", String.valueOf(socket.getLocalPort()));
            } catch (IOException e) {
                // Without a port the class cannot run, so the failure is raised while the class
                // loads.
                throw new IllegalStateException(e);
            }
        }
    }

    @Before
    public void setUp() throws IOException {
        // Drops the static database instance so this test does not reuse one left by an earlier
        // test; addTrackToNewPlaylist relies on starting with no playlists.
        CastDatabase.instance = null;
        AppRun.freshAds();
        System.clearProperty("cast.devices");
        // The same host that url() builds, so the server's content IDs and the test's own fetches
        // agree.
        System.setProperty("cast.server.host", "127.0.0.1");
        // Registers the fake provider under the "media" authority, so the app's MediaStore queries
        // and the inserts in track() reach it.
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
        music = temp.newFolder("Music");
        // Three Music tracks in bucket 33 lasting 150, 180 and 200 s, plus one Podcasts track in
        // bucket 44. That gives the "3 songs" and "1 songs" rows and the 180 s duration of b.mp3.
        track(music, "a.mp3", "Ann", 150000, "33", "Music");
        track(music, "b.mp3", "Bob", 180000, "33", "Music");
        track(music, "c.mp3", "Cat", 200000, "33", "Music");
        track(temp.newFolder("Podcasts"), "talk.mp3", "Dan", 60000, "44", "Podcasts");
    }

    @Test
    public void albumsListFoldersAndOpenOne() {
        MainActivity main = AppRun.hub();
        main.findViewById(R.id.cardAudio).performClick();
        AudioAlbumActivity albums = (AudioAlbumActivity) AppRun.next(main, 5000);
        AppRun.settle(300);
        RecyclerView rows = albums.binding.recAudio;
        // Each folder row yields its name and then its count; the count keeps the plain "songs"
        // even for one track.
        assertEquals(Arrays.asList("Music", "3 songs", "Podcasts", "1 songs"), AppRun.texts(rows));
        // Two folders are fewer than the ad gap: a banner instead of ad rows.
        assertTrue(albums.binding.adMobBanner.getChildCount() > 0);

        AppRun.advance(1500); // the interstitial shown on the way here is reloaded
        AppRun.settle(50);
        // The count is read after the reload so only the increment caused by opening a folder is
        // measured.
        int shown = AdConfig.getShowCount("AudioAlbumActivity");
        rows.getChildAt(0).performClick();
        Intent open = AppRun.awaitStarted(albums, 5000);
        // Opening a folder shows this screen's interstitial once before the track list starts.
        assertEquals(shown + 1, AdConfig.getShowCount("AudioAlbumActivity"));
        assertEquals(AudioListActivity.class.getName(), open.getComponent().getClassName());
        // The folder is passed by the bucket ID and name written in setUp.
        assertEquals("33", open.getStringExtra("bucketId"));
        assertEquals("Music", open.getStringExtra("bucketName"));

        // Back shows the screen's ad (reloaded meanwhile) and then closes it.
        AppRun.advance(1500);
        AppRun.settle(100);
        albums.getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(100);
        // Two shows in total: one for opening the folder and one for Back.
        assertEquals(shown + 2, AdConfig.getShowCount("AudioAlbumActivity"));
        assertTrue(albums.isFinishing());
    }

    @Test
    public void tracksCastThroughDevicePickerThenDirectly() {
        AudioListActivity list = musicList();
        assertEquals("Music", list.getSupportActionBar().getTitle());
        // Rows come in the reverse of the order setUp inserted them, each row giving the file name
        // and then the artist.
        assertEquals(Arrays.asList("c.mp3", "Cat", "b.mp3", "Bob", "a.mp3", "Ann"), AppRun.texts(list.binding.recAudio));
        // The app's shared track list holds the same three tracks in row order, so index 1 is
        // b.mp3.
        assertEquals(3, ToastHelper.audioList.size());
        assertEquals("b.mp3", ToastHelper.audioList.get(1).name);

        CastAudioActivity cast = castFromList(list, 1);
        // The tapped row's index travels as the position extra, and the cast screen resolves it to
        // b.mp3 in the shared list.
        assertEquals(1, cast.getIntent().getIntExtra("position", -1));
        assertEquals("b.mp3", cast.castAudio.name);

        // With a session, a tap goes straight to the cast screen.
        list.binding.recAudio.getChildAt(2).performClick();
        // No picker this time: the session started through castFromList is still connected.
        Intent next = AppRun.awaitStarted(list, 5000);
        assertEquals(CastAudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void trackWithoutArtistIsListedWithTheOthers() throws IOException {
        // A track stored with a null artist, inserted last and so listed first.
        track(music, "d.mp3", null, 120000, "33", "Music");
        AudioListActivity list = musicList();
        // With no artist, d.mp3 contributes only its name, while the other rows still give name
        // and artist.
        assertEquals(Arrays.asList("d.mp3", "c.mp3", "Cat", "b.mp3", "Bob", "a.mp3", "Ann"), AppRun.texts(list.binding.recAudio));
        assertEquals(4, ToastHelper.audioList.size());
        assertEquals("d.mp3", ToastHelper.audioList.get(0).name);
    }

    @Test
    public void castAudioPlaysTrackWithControls() throws Exception {
        CastAudioActivity cast = castFromList(musicList(), 1);
        // Gives the load time to reach the remote client before its state is read.
        AppRun.settle(800);
        CastSession session = CastContext.getSharedInstance(cast).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session.getRemoteMediaClient();
        // The TV is given the local server's URL for the file, not its path on disk.
        assertEquals(url("b.mp3"), client.getMediaInfo().getContentId());
        assertEquals(180000L, client.getStreamDuration());
        // The bytes served at that URL are exactly the file's bytes.
        assertArrayEquals(Files.readAllBytes(new File(music, "b.mp3").toPath()), fetch(url("b.mp3")));
        assertTrue(client.isPlaying());
        assertEquals("b.mp3", cast.getSupportActionBar().getTitle());
        // The slider works in seconds: 180000 ms gives a maximum of 180, shown as "03:00".
        assertEquals(180f, cast.viewBinding.seekDuration.getValueTo(), 0f);
        assertEquals("03:00", cast.viewBinding.txtDuration.getText().toString());
        // The slider and its time text follow the TV's position.
        AppRun.advance(3000);
        AppRun.settle(50);
        // After 3 s of simulated time the slider has moved at least 2 s.
        assertTrue(cast.viewBinding.seekDuration.getValue() >= 2f);
        // The cast binds before the multiply, so the seconds are truncated first; for example 3.4
        // s gives 3 × 1000 = "3000" to formatDuration.
        assertEquals(ToastHelper.ToastInstance.formatDuration(String.valueOf((int) cast.viewBinding.seekDuration.getValue() * 1000)),
                cast.viewBinding.txtProgress.getText().toString());

        // Play/pause and seeking 15 s either way.
        cast.viewBinding.btnPlay.performClick();
        assertFalse(client.isPlaying());
        // Setting the slider alone updates the text: 100 s reads "01:40".
        cast.viewBinding.seekDuration.setValue(100f);
        assertEquals("01:40", cast.viewBinding.txtProgress.getText().toString());
        // Forward seeks 15 s past the slider's value: 100 s becomes 115000 ms.
        cast.viewBinding.btnForward.performClick();
        assertEquals(115000L, client.getStreamPosition());
        // The slider is moved to 115 first, so Backward, stepping 15 s from there, lands at 100000
        // ms.
        cast.viewBinding.seekDuration.setValue(115f);
        cast.viewBinding.btnBackward.performClick();
        assertEquals(100000L, client.getStreamPosition());
        // A drag on the slider seeks the TV to where the finger lifts.
        Slider slider = cast.viewBinding.seekDuration;
        // The drag runs along the slider's middle from 30% to 50% of its width, so the release
        // lands near 90 of 0–180; the 60–120 bounds allow for padding.
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.getWidth() * 0.3f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, slider.getWidth() * 0.5f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, slider.getWidth() * 0.5f, y, 0));
        assertTrue(slider.getValue() > 60f && slider.getValue() < 120f);
        // The seek is sent on release at the slider's value in milliseconds.
        assertEquals((long) (slider.getValue() * 1000), client.getStreamPosition());
        cast.viewBinding.btnPlay.performClick();
        assertTrue(client.isPlaying());

        // Next and previous wrap around the folder's tracks (c, b, a).
        cast.viewBinding.btnNext.performClick();
        assertEquals(url("a.mp3"), client.getMediaInfo().getContentId());
        cast.viewBinding.btnNext.performClick();
        assertEquals(url("c.mp3"), client.getMediaInfo().getContentId());
        cast.viewBinding.btnPrevious.performClick();
        assertEquals(url("a.mp3"), client.getMediaInfo().getContentId());
        AppRun.settle(200);
        assertEquals("a.mp3", cast.getSupportActionBar().getTitle());

        // Repeat all: the end of a track plays the next one; repeat one plays it again.
        endTrack(cast);
        assertEquals(url("c.mp3"), client.getMediaInfo().getContentId());
        // Each press steps the mode in the order Repeat all → Repeat one → Shuffle → Repeat all
        // and announces it in a toast.
        cast.viewBinding.btnPlayMode.performClick();
        assertEquals("Repeat one", ShadowToast.getTextOfLatestToast());
        endTrack(cast);
        assertEquals(url("c.mp3"), client.getMediaInfo().getContentId());
        assertTrue(client.isPlaying());
        // Under 5 s means c restarted from the beginning instead of moving on.
        assertTrue(client.getStreamPosition() < 5000);
        cast.viewBinding.btnPlayMode.performClick();
        assertEquals("Shuffle", ShadowToast.getTextOfLatestToast());
        cast.viewBinding.btnPlayMode.performClick();
        assertEquals("Repeat all", ShadowToast.getTextOfLatestToast());

        // Volume steps, mute, and holding a volume button.
        double volume = session.getVolume();
        cast.viewBinding.btnVolumeUp.performClick();
        AppRun.settle(50);
        assertEquals(volume + 0.02, session.getVolume(), 1e-9);
        cast.viewBinding.btnVolumeDown.performClick();
        AppRun.settle(50);
        assertEquals(volume, session.getVolume(), 1e-9);
        cast.viewBinding.btnVolumeMute.performClick();
        assertEquals(0.0, session.getVolume(), 1e-9);
        cast.viewBinding.btnVolumeMute.performClick();
        assertEquals(volume, session.getVolume(), 1e-9);
        // Holding repeats the step: after 450 ms at least two steps (0.04) have been taken.
        cast.viewBinding.btnVolumeDown.performLongClick();
        AppRun.advance(450);
        double held = session.getVolume();
        assertTrue(held <= volume - 0.04 + 1e-9);
        // Releasing stops the repeat: another 450 ms leaves the volume where it was.
        cast.viewBinding.btnVolumeDown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppRun.advance(450);
        assertEquals(held, session.getVolume(), 1e-9);

        // Stop goes through the screen's interstitial, then stops the TV and the server.
        AppRun.advance(1500);
        AppRun.settle(50);
        int shown = AdConfig.getShowCount("CastAudioActivity");
        cast.viewBinding.btnStop.performClick();
        AppRun.settle(100);
        assertEquals(shown + 1, AdConfig.getShowCount("CastAudioActivity"));
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.getPlayerState());
        assertTrue(cast.isFinishing());
        // The local server has stopped too, so fetching a track fails.
        assertTrue(unreachable(url("c.mp3")));

        // Another cast screen closes when the device disconnects.
        CastAudioActivity again = (CastAudioActivity) AppRun.start(cast.getIntent());
        AppRun.settle(800);
        // Ending the session from the cast framework side must close the screen and show the
        // disconnect toast.
        CastContext.getSharedInstance(again).getSessionManager().endCurrentSession(true);
        await(again::isFinishing);
        assertEquals("Disconnected successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void castAudioKeepsOneProgressListenerAndBackStopsServer() {
        CastAudioActivity first = castFromList(musicList(), 1);
        AppRun.settle(800);
        RemoteMediaClient client = CastContext.getSharedInstance(first).getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient();
        // Built through a controller so the test can later pause, stop and destroy this screen
        // explicitly.
        ActivityController<CastAudioActivity> controller =
                Robolectric.buildActivity(CastAudioActivity.class, first.getIntent()).setup().visible();
        CastAudioActivity cast = controller.get();
        AppRun.settle(800);
        // Next and previous load again: still its callback and one progress listener.
        cast.viewBinding.btnNext.performClick();
        cast.viewBinding.btnPrevious.performClick();
        AppRun.settle(300);
        // heldBy counts the client's references to this activity; 2 means one callback and one
        // progress listener, so the two reloads did not add more.
        assertEquals(2, AppRun.heldBy(client, cast));

        // The system back key closes the screen as up does: the TV and the server stop.
        cast.onBackPressed();
        assertTrue(cast.isFinishing());
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.getPlayerState());
        assertTrue(unreachable(url("b.mp3")));
        controller.pause().stop().destroy();
        // After destroy the client holds nothing of the screen.
        assertEquals(0, AppRun.heldBy(client, cast));
    }

    @Test
    public void addTrackToNewPlaylist() {
        AudioListActivity list = musicList();
        // Row 1 is b.mp3; its overflow icon opens a popup menu.
        list.binding.recAudio.getChildAt(1).findViewById(R.id.imgMore).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the add item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_add));
        AppRun.settle(300);
        assertTrue(list.bottomSheetDialog.isShowing());
        RecyclerView names = list.bottomSheetDialog.findViewById(R.id.recyclerView);
        // With a fresh database the sheet lists only the create entry.
        assertEquals(Arrays.asList("Create Playlist"), AppRun.texts(names));

        names.getChildAt(0).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.btnSave).performClick();
        // An empty name is refused with a toast, and the input dialog stays open.
        assertEquals("Please enter playlist name", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.edtPlaylistName)).setText("Road");
        input.findViewById(R.id.btnSave).performClick();
        // Waits because the new name shows up in the sheet only after the insert finishes.
        await(() -> AppRun.texts(names).equals(Arrays.asList("Create Playlist", "Road")));
        assertFalse(input.isShowing());

        names.getChildAt(1).performClick();
        await(() -> !list.bottomSheetDialog.isShowing());
        assertEquals("Added to Road", ShadowToast.getTextOfLatestToast());
        // Same owner and class, so the provider returns the activity's view model if one exists.
        CastViewModel vm = new ViewModelProvider(list, new PlaylistViewModelFactory(list.getApplication()))
                .get(CastViewModel.class);
        // Road is the only playlist, so its ID selects the entries added to it.
        int id = observed(vm.playListNames).get(0).id;
        List<Playlist> entries = observed(FlowLiveDataConversions.asLiveData(vm.repository.dao.getPlaylistsByNameId(id)));
        assertEquals(1, entries.size());
        assertEquals(new File(music, "b.mp3").getPath(), entries.get(0).path);
        assertEquals("audio", entries.get(0).type);
        // The track's media store duration is stored as a string of milliseconds.
        assertEquals("180000", entries.get(0).duration);

        // The same track a second time is refused.
        list.binding.recAudio.getChildAt(1).findViewById(R.id.imgMore).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_add));
        AppRun.settle(300);
        RecyclerView again = list.bottomSheetDialog.findViewById(R.id.recyclerView);
        // Waits for both rows (create and Road) before tapping Road.
        await(() -> again.getChildCount() == 2);
        again.getChildAt(1).performClick();
        // Adding the same path to the same playlist is refused with a toast instead of creating a
        // second entry.
        await(() -> "this file is already exists in Road".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hub → Audio → the Music folder. */
    private static AudioListActivity musicList() {
        MainActivity main = AppRun.hub();
        main.findViewById(R.id.cardAudio).performClick();
        Activity albums = AppRun.next(main, 5000);
        AppRun.settle(300);
        ((RecyclerView) albums.findViewById(R.id.recAudio)).getChildAt(0).performClick();
        AudioListActivity list = (AudioListActivity) AppRun.next(albums, 5000);
        AppRun.settle(100);
        return list;
    }

    /** Taps a track without a session: the device picker, a device, then the cast screen. */
    private static CastAudioActivity castFromList(AudioListActivity list, int row) {
        list.binding.recAudio.getChildAt(row).performClick();
        // Called after the tap and before waiting for the picker's intent.
        AppRun.wifi();
        Intent pick = AppRun.awaitStarted(list, 5000);
        assertEquals(CastDeviceActivity.class.getName(), pick.getComponent().getClassName());
        // pickDevice chooses a device from the picker and returns the cast screen that follows.
        return (CastAudioActivity) AppRun.pickDevice(list, pick);
    }

    /** Seeks to the last seconds of the track and lets it end on the TV. */
    private static void endTrack(CastAudioActivity cast) {
        // Five seconds before the end plus Forward's 15 s seeks past the end, so the TV ends the
        // track.
        cast.viewBinding.seekDuration.setValue(cast.viewBinding.seekDuration.getValueTo() - 5);
        cast.viewBinding.btnForward.performClick();
        AppRun.settle(300);
    }

    private static void await(BooleanSupplier condition) {
        // A wall-clock deadline of 5 s; each pass runs the main looper for 20 ms so pending app
        // work can change the condition.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppRun.settle(20);
        }
    }

    private static <T> T observed(LiveData<T> data) {
        // A no-op observer keeps the LiveData active so it produces a value; it is never removed.
        data.observeForever(value -> { });
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    private static String url(String name) {
        // Matches the content ID the app gives the TV: loopback host, the server's port and the
        // file name.
        return "http://127.0.0.1:" + ServerService.PORT + "/" + name;
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Any I/O failure, including a refused connection once the server stops, counts as
     * unreachable.
     */
    private static boolean unreachable(String url) {
        try {
            fetch(url);
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    /** An audio file with its media store row as a phone's scanner writes it. */
    private static void track(File folder, String name, String artist, long duration, String bucketId, String bucket)
            throws IOException {
        File file = new File(folder, name);
        // A small body with no real audio frames, enough for byte-for-byte comparison of what the
        // server returns.
        Files.write(file.toPath(), ("ID3 " + name + " audio data").getBytes());
        ContentValues row = new ContentValues();
        // The columns a phone's media scanner fills in; artist may be null, and the bucket columns
        // group tracks into folders.
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("artist", artist);
        row.put("mime_type", "audio/mpeg");
        row.put("duration", duration);
        row.put("bucket_id", bucketId);
        row.put("bucket_display_name", bucket);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    }
}
