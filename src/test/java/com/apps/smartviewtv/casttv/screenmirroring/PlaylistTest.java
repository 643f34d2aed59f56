/*
 * Covers playlists end to end: creating, renaming and removing names, adding and removing entries,
 * and a CastPlaylistActivity that plays the entries from the app's media server with transport,
 * play mode and volume controls. setUp drops the shared CastDatabase instance, fixes the server
 * host, and posts a sticky Wi-Fi connectivity broadcast for the device picker. Entries are
 * inserted directly through CastViewModel, and every wait goes through await, which runs the main
 * looper in 40 ms steps until a condition holds or five seconds pass. names(), emptyPlaylist() and
 * castFrom() are chained navigation steps; castFrom() hands the picker's result back to the
 * playlist by hand.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.apps.smartviewtv.casttv.screenmirroring.database.CastDatabase;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.playlist.CastViewModel;
import app.playlist.Playlist;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;

/** Playlists from the hub: their names, one playlist's entries, and casting a playlist with its controls. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    static {
        // The media server's port, free on this machine (read once, when ServerService is loaded).
        if (System.getProperty("cast.server.port") == null) {
            // As in PhotoTest, the property is set only when it is absent, so both classes use the
            // same port whichever runs first.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("cast.server.port", String.valueOf(socket.getLocalPort()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Drops the CastDatabase instance held from an earlier test; each test expects to start
        // with only the "Create Playlist" row.
        CastDatabase.instance = null;
        System.clearProperty("cast.devices");
        System.setProperty("cast.server.host", "127.0.0.1");
        // The phone is on Wi-Fi, as the system's sticky connectivity broadcast tells the device picker.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        // Marks the active network as Wi-Fi; the broadcast below is sticky, so receivers that
        // register later still receive it.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void playlistNamesAreCreatedRenamedRemovedAndOpened() {
        PlaylistNameActivity names = names();
        // An empty database shows only the create row, and that row hides its more button.
        assertEquals(Arrays.asList("Create Playlist"), rows(names));
        assertEquals(View.GONE, row(names, 0).findViewById(R.id.imgMore).getVisibility());

        row(names, 0).performClick();
        // A blank name is rejected with a toast, and the sheet stays open for the next save.
        save("  ");
        assertEquals("Please enter playlist name", ShadowToast.getTextOfLatestToast());
        save("Party");
        assertEquals("Party added", ShadowToast.getTextOfLatestToast());
        // A valid name closes the sheet; the row appears later because the database answers
        // asynchronously, hence the await.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        await(() -> rows(names).equals(Arrays.asList("Create Playlist", "Party")));

        row(names, 0).performClick();
        save("Party");
        assertEquals("Party already exists", ShadowToast.getTextOfLatestToast());
        // A duplicate is rejected and the sheet stays open, so it is dismissed by hand before the
        // rename sheet becomes the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        menu(row(names, 1), R.id.action_rename);
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.edtPlaylistName);
        // The rename sheet opens filled with the current name.
        assertEquals("Party", field.getText().toString());
        save("Road trip");
        assertEquals("Road trip updated", ShadowToast.getTextOfLatestToast());
        await(() -> rows(names).equals(Arrays.asList("Create Playlist", "Road trip")));

        menu(row(names, 1), R.id.action_remove);
        assertEquals("Remove Road trip?", shadowOf(names.removeDialog).getMessage());
        // Only the positive button removes the playlist; the settle lets the delete and its toast
        // run.
        names.removeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(300);
        assertEquals("Road trip removed", ShadowToast.getTextOfLatestToast());
        await(() -> rows(names).equals(Arrays.asList("Create Playlist")));

        row(names, 0).performClick();
        save("Mine");
        await(() -> list(names).getChildCount() == 2);
        // ViewModelProvider returns the same instance for the same store and class, so this is the
        // model the screen observes; its first name is "Mine", shown in row 1 after the create
        // row.
        int id = viewModel(names).playListNames.getValue().get(0).id;
        row(names, 1).performClick();
        Intent open = AppRun.awaitStarted(names, 5000);
        assertEquals(PlaylistActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the playlist's database id and name, and the opened screen uses the
        // name as its title.
        assertEquals(id, open.getIntExtra("nameId", -1));
        assertEquals("Mine", open.getStringExtra("name"));
        PlaylistActivity playlist = (PlaylistActivity) AppRun.start(open);
        assertEquals("Mine", playlist.getSupportActionBar().getTitle());
    }

    @Test
    public void playlistListsEntriesRemovesOneAndCastsThroughDevicePicker() throws IOException {
        PlaylistNameActivity names = names();
        PlaylistActivity playlist = emptyPlaylist(names, "Mine");
        assertEquals(View.VISIBLE, playlist.binding.txtNoData.getVisibility());
        assertEquals(0, list(playlist).getChildCount());

        // Each entry is "file duration-in-ms"; rows show the name and then mm:ss, so 20000 ms
        // shows as "00:20".
        add(playlist, "song.mp3 20000", "clip.mp4 30000", "extra.mp3 10000");
        assertEquals(View.GONE, playlist.binding.txtNoData.getVisibility());
        assertEquals(Arrays.asList("song.mp3", "00:20", "clip.mp4", "00:30", "extra.mp3", "00:10"), AppRun.texts(list(playlist)));

        // Child 2 is extra.mp3, the third entry added.
        menu(list(playlist).getChildAt(2), R.id.action_remove);
        assertEquals("Remove extra.mp3 from Mine?", shadowOf(playlist.removeDialog).getMessage());
        playlist.removeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(300);
        assertEquals("extra.mp3 removed", ShadowToast.getTextOfLatestToast());
        await(() -> list(playlist).getChildCount() == 2);
        // After the removal, index 1 is clip.mp4, stored with the path that add wrote under the
        // temporary root.
        assertEquals(temp.getRoot() + "/Music/clip.mp4", ToastHelper.playlistItems.get(1).path);
        assertEquals(2, ToastHelper.playlistItems.size());

        Intent cast = castFrom(playlist, 1);
        assertEquals(CastPlaylistActivity.class.getName(), cast.getComponent().getClassName());
        // The player is started at the position of the tapped entry.
        assertEquals(1, cast.getIntExtra("position", -1));
    }

    @Test
    public void castPlaylistPlaysFromPositionWithItsControls() throws Exception {
        PlaylistNameActivity names = names();
        PlaylistActivity playlist = emptyPlaylist(names, "Mix");
        add(playlist, "one.mp3 20000", "two.mp4 30000", "three.mp3 10000");
        // Position 1 is two.mp4, so playback starts in the middle of the list.
        CastPlaylistActivity player = (CastPlaylistActivity) AppRun.start(castFrom(playlist, 1));
        RemoteMediaClient client = session(player).getRemoteMediaClient();
        // Waits until the media is playing and the slider's maximum has been set from the media's
        // duration.
        await(() -> client.isPlaying() && player.binding.seekDuration.getValueTo() > 0);
        MediaInfo info = client.getMediaInfo();
        assertEquals("http://127.0.0.1:" + System.getProperty("cast.server.port") + "/two.mp4", info.getContentId());
        // A video entry is sent with the movie metadata type, and its mime type is passed through
        // as the content type.
        assertEquals(MediaMetadata.MEDIA_TYPE_MOVIE, info.getMetadata().getMediaType());
        assertEquals("video/mp4", info.getContentType());
        // The server returns the bytes that add wrote, "media two.mp4".
        assertEquals("media two.mp4", fetch(info.getContentId()));
        assertEquals("two.mp4", player.getSupportActionBar().getTitle());
        assertTrue(player.binding.admobNative.getChildCount() > 0);
        // 30000 ms gives a slider maximum of 30 seconds and a duration text of 00:30.
        assertEquals(30f, player.binding.seekDuration.getValueTo(), 0f);
        assertEquals("00:30", player.binding.txtDuration.getText().toString());

        // Play/pause, the slider's time text, seeking ±15 s and the progress reports.
        player.binding.btnPlay.performClick();
        // The first tap pauses playback and the second resumes it.
        assertFalse(client.isPlaying());
        player.binding.btnPlay.performClick();
        assertTrue(client.isPlaying());
        // The third tap pauses again, so the position changes only through the seeks below: slider
        // to 10 s, then forward 15 s gives 25000 ms, and backward 15 s gives 10000 ms.
        player.binding.btnPlay.performClick();
        player.binding.seekDuration.setValue(10f);
        assertEquals("00:10", player.binding.txtProgress.getText().toString());
        player.binding.btnForward.performClick();
        assertEquals(25000L, client.getStreamPosition());
        // Advancing the looper lets the progress report move the slider to 25 and update the time
        // text.
        run(1000);
        assertEquals(25f, player.binding.seekDuration.getValue(), 0f);
        assertEquals("00:25", player.binding.txtProgress.getText().toString());
        player.binding.btnBackward.performClick();
        assertEquals(10000L, client.getStreamPosition());

        // Next and previous wrap around the playlist; audio goes out as a music track.
        player.binding.btnNext.performClick();
        AppRun.settle(300);
        // Next from 1 goes to 2, three.mp3, and an mp3 entry is sent as a music track.
        assertEquals(2, player.playlistPosition);
        assertTrue(client.getMediaInfo().getContentId().endsWith("/three.mp3"));
        assertEquals(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK, client.getMediaInfo().getMetadata().getMediaType());
        player.binding.btnNext.performClick();
        AppRun.settle(300);
        // Next from the last entry wraps to 0, and Previous from 0 wraps back to 2.
        assertEquals(0, player.playlistPosition);
        assertEquals("media one.mp3", fetch(client.getMediaInfo().getContentId()));
        player.binding.btnPrevious.performClick();
        AppRun.settle(300);
        assertEquals(2, player.playlistPosition);

        // Repeat all (the start), one, shuffle: what follows the end of the media.
        playToEnd(client);
        // Repeat all is the starting mode: the end of entry 2 wraps to 0.
        assertEquals(0, player.playlistPosition);
        player.binding.btnPlayMode.performClick();
        assertEquals("Repeat one", ShadowToast.getTextOfLatestToast());
        playToEnd(client);
        // Repeat one replays entry 0 and keeps it playing.
        assertEquals(0, player.playlistPosition);
        assertTrue(client.isPlaying());
        assertTrue(client.getMediaInfo().getContentId().endsWith("/one.mp3"));
        player.binding.btnPlayMode.performClick();
        assertEquals("Shuffle", ShadowToast.getTextOfLatestToast());
        Set<Integer> seen = new HashSet<>();
        // Up to twelve endings are played, stopping once two distinct positions are seen; each
        // time the loaded URL must match the chosen entry's file.
        for (int i = 0; i < 12 && seen.size() < 2; i++) {
            playToEnd(client);
            seen.add(player.playlistPosition);
            String name = new File(ToastHelper.playlistItems.get(player.playlistPosition).path).getName();
            assertTrue(client.getMediaInfo().getContentId().endsWith("/" + name));
        }
        assertEquals(2, seen.size());
        player.binding.btnPlayMode.performClick();
        assertEquals("Repeat all", ShadowToast.getTextOfLatestToast());

        // Volume steps, hold-to-repeat until the finger lifts, and mute.
        CastSession session = session(player);
        double volume = session.getVolume();
        player.binding.btnVolumeUp.performClick();
        AppRun.settle(100);
        // One tap changes the volume by 0.02, and one tap down restores it.
        assertEquals(volume + 0.02, session.getVolume(), 1e-9);
        player.binding.btnVolumeDown.performClick();
        AppRun.settle(100);
        assertEquals(volume, session.getVolume(), 1e-9);
        // A long press repeats the step; after 500 ms the volume must be at least two steps above
        // the start.
        player.binding.btnVolumeUp.performLongClick();
        run(500);
        double held = session.getVolume();
        assertTrue(held >= volume + 0.04 - 1e-9);
        // Lifting the finger stops the repetition, so another 500 ms leaves the volume unchanged.
        touchUp(player.binding.btnVolumeUp);
        run(500);
        assertEquals(held, session.getVolume(), 1e-9);
        player.binding.btnVolumeDown.performLongClick();
        run(500);
        assertTrue(session.getVolume() < held - 0.03);
        touchUp(player.binding.btnVolumeDown);
        double released = session.getVolume();
        // Mute sets the volume to 0, and a second tap restores the volume it had before muting.
        player.binding.btnVolumeMute.performClick();
        assertEquals(0.0, session.getVolume(), 1e-9);
        player.binding.btnVolumeMute.performClick();
        assertEquals(released, session.getVolume(), 1e-9);

        // Stop goes through the interstitial: the TV stops, the server goes down, the screen closes.
        String url = client.getMediaInfo().getContentId();
        player.binding.btnStop.performClick();
        // Stop goes through the interstitial before finishing, so the test waits instead of
        // checking at once.
        await(player::isFinishing);
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.getPlayerState());
        try {
            fetch(url);
            throw new AssertionError("the server still answers");
        } catch (IOException expected) {
            // connection refused
        }
    }

    @Test
    public void castPlaylistLeftWithBackStopsServerAndLetsGoOfClientAndService() throws Exception {
        PlaylistActivity playlist = emptyPlaylist(names(), "Loop");
        add(playlist, "one.mp3 20000", "two.mp4 30000");
        ActivityController<CastPlaylistActivity> controller =
                Robolectric.buildActivity(CastPlaylistActivity.class, castFrom(playlist, 0)).setup().visible();
        CastPlaylistActivity player = controller.get();
        RemoteMediaClient client = session(player).getRemoteMediaClient();
        await(() -> client.isPlaying() && player.binding.seekDuration.getValueTo() > 0);
        // Next and previous load again: still its callback and one progress listener.
        player.binding.btnNext.performClick();
        AppRun.settle(300);
        player.binding.btnPrevious.performClick();
        AppRun.settle(300);
        // heldBy counts the player's callback and progress listener on the client; after two
        // reloads it is still 2, so reloads replace them rather than add more.
        assertEquals(2, AppRun.heldBy(client, player));

        // The system back key closes the screen and the server with it.
        String url = client.getMediaInfo().getContentId();
        player.onBackPressed();
        assertTrue(player.isFinishing());
        try {
            fetch(url);
            throw new AssertionError("the server still answers");
        } catch (IOException expected) {
            // connection refused
        }
        controller.pause().stop().destroy();
        // After destroy, the client holds nothing from the player.
        assertEquals(0, AppRun.heldBy(client, player));
        assertTrue(shadowOf(player.getApplication()).getUnboundServiceConnections().contains(player.serviceConnection));

        // A screen closed before its service connection arrives unbinds it as well.
        ActivityController<CastPlaylistActivity> early =
                Robolectric.buildActivity(CastPlaylistActivity.class, player.getIntent()).create();
        // Only create() has run, so no service has been delivered yet.
        assertNull(early.get().serverService);
        early.destroy();
        assertTrue(shadowOf(player.getApplication()).getUnboundServiceConnections().contains(early.get().serviceConnection));
    }

    /** Home → Cast card → a TV brand → the hub → its Playlists card. */
    private static PlaylistNameActivity names() {
        Activity start = AppRun.next(AppRun.launch(), 10000);
        start.findViewById(R.id.btnCast).performClick();
        Activity brands = AppRun.next(start, 5000);
        AppRun.settle(300);
        ((RecyclerView) brands.findViewById(R.id.recTV)).getChildAt(0).performClick();
        Activity main = AppRun.next(brands, 5000);
        main.findViewById(R.id.cardPlaylist).performClick();
        PlaylistNameActivity names = (PlaylistNameActivity) AppRun.next(main, 5000);
        // Waits for the create row; the database answers asynchronously, so the list starts empty.
        await(() -> list(names).getChildCount() > 0);
        return names;
    }

    /** Creates a playlist on the names screen and opens it. */
    private static PlaylistActivity emptyPlaylist(PlaylistNameActivity names, String name) {
        row(names, 0).performClick();
        save(name);
        // Waits for the new row at index 1 before tapping it.
        await(() -> list(names).getChildCount() == 2);
        row(names, 1).performClick();
        PlaylistActivity playlist = (PlaylistActivity) AppRun.next(names, 5000);
        AppRun.settle(300);
        return playlist;
    }

    /** Taps an entry without a session: the device picker, a device, its result, then the intent to the player. */
    private static Intent castFrom(PlaylistActivity playlist, int position) {
        list(playlist).getChildAt(position).performClick();
        Intent pick = AppRun.awaitStarted(playlist, 5000);
        assertEquals(CastDeviceActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is started from the captured intent, since the tap only requested it.
        Activity devices = AppRun.start(pick);
        RecyclerView rows = devices.findViewById(R.id.recCastDevice);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        await(devices::isFinishing);
        // Delivers the picker's result code and intent to the playlist, as the system would when a
        // started-for-result screen finishes; the playlist then starts the player.
        shadowOf(playlist).receiveResult(pick, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        return AppRun.awaitStarted(playlist, 5000);
    }

    /**
     * Writes media files ("name durationMs") and stores them in the open playlist through the screen's
     * CastViewModel, as the lists' add-to-playlist does; the screen's list then shows them.
     */
    private void add(PlaylistActivity playlist, String... entries) throws IOException {
        // The playlist's id from its intent ties every inserted entry to this playlist.
        int nameId = playlist.getIntent().getIntExtra("nameId", -1);
        for (String entry : entries) {
            String[] parts = entry.split(" ");
            File file = new File(temp.getRoot(), "Music/" + parts[0]);
            file.getParentFile().mkdirs();
            // The file content "media <name>" is what fetch later reads back from the server.
            Files.write(file.toPath(), ("media " + parts[0]).getBytes());
            // Only names ending in .mp3 count as audio; every other name is stored as video/mp4.
            boolean audio = parts[0].endsWith(".mp3");
            // The callback sets this one-element array, because a lambda cannot assign a local
            // variable.
            boolean[] done = new boolean[1];
            viewModel(playlist).insertPlayList(new Playlist(null, nameId, file.getPath(), parts[1],
                    audio ? "audio/mpeg" : "video/mp4", audio ? "audio" : "video"), () -> done[0] = true);
            // Each insert is awaited before the next one, so the entries keep the order given,
            // which later row indices rely on.
            await(() -> done[0]);
        }
        await(() -> list(playlist).getChildCount() == entries.length);
    }

    private static CastViewModel viewModel(Activity screen) {
        // Uses the screen's own ViewModelStore, so the model is shared with the screen.
        return new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) screen,
                new PlaylistViewModelFactory(screen.getApplication())).get(CastViewModel.class);
    }

    /** Types into the name sheet and saves, then lets the database answer. */
    private static void save(String name) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtPlaylistName)).setText(name);
        // Noting the toast count first lets the wait end on any new message, whether a success or
        // a rejection.
        int toasts = ShadowToast.shownToastCount();
        sheet.findViewById(R.id.btnSave).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** Opens a row's more menu and picks an item. */
    private static void menu(View row, int itemId) {
        row.findViewById(R.id.imgMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item, without a real menu tap.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        AppRun.settle(300);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recPlayList);
    }

    private static View row(PlaylistNameActivity names, int index) {
        return list(names).getChildAt(index);
    }

    private static List<String> rows(PlaylistNameActivity names) {
        return AppRun.texts(list(names));
    }

    private static CastSession session(Activity activity) {
        return CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
    }

    /** The receiver plays the current media to its end. */
    private static void playToEnd(RemoteMediaClient client) {
        // Runs past the remaining time plus 100 ms: at position 0 of a 20000 ms track, the looper
        // advances 20100 ms.
        run(client.getStreamDuration() - client.getStreamPosition() + 100);
    }

    /** Runs the main looper's clock on. */
    private static void run(long ms) {
        // idleFor advances the simulated main-looper clock and runs the tasks that fall due,
        // unlike PhotoTest's wall-clock await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touchUp(View view) {
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP ends the hold that performLongClick began, which stops the repeating volume
        // step.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Decoded with the default charset; the contents written by add are plain ASCII.
            return new String(in.readAllBytes());
        }
    }

    private static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each settle, so a condition that never holds fails
            // with "timed out" after five seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppRun.settle(40);
        }
    }
}
