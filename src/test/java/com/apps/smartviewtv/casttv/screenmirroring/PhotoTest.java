/*
 * Exercises the photo flow: the album grid grouped by bucket, one bucket's photo grid with its ad
 * row, casting through the device picker, and the cast screen's navigation, timer, slideshow and
 * cleanup. setUp writes six real PNG files with distinct widths into two folders and inserts
 * matching MediaStore rows, so the width of a decoded bitmap tells which file a view is showing.
 * The static block sets the server port once per JVM, and only when it is absent, so this class
 * and PlaylistTest share one value. photoList(), castFromList() and inStep() are the shared steps:
 * reach the Camera album, pass through the picker, then check that the pager and the thumbnail
 * strip agree on the current index.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.ads.AdConfig;
import app.utils.ToastHelper;

/** Photos: the album grid, a folder's photos, and casting them with a slideshow. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The Camera folder, kept so the cast test can compare the bytes the server returns with the
     * file on disk.
     */
    private File camera;

    static {
        // The app's server listens on a free port of this machine rather than on the phone's 8080.
        if (System.getProperty("cast.server.port") == null) {
            // Port 0 lets the operating system choose a free port; closing the socket at the end
            // of the try releases that port for the app's server.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                System.setProperty("cast.server.port", String.valueOf(socket.getLocalPort()));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        AppRun.freshAds();
        // Cleared each test so a value set by another test in this JVM does not carry over.
        System.clearProperty("cast.devices");
        System.setProperty("cast.server.host", "127.0.0.1");
        Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media");
        camera = temp.newFolder("Camera");
        // The Camera photos are img0 to img4, with widths 10 to 14, height 7 and taken times 1000
        // to 1004; img4 is the newest and img0, width 10, is the oldest.
        for (int i = 0; i < 5; i++) {
            // Taken one after another: the newest (img4) comes first in the folder's list.
            photo(camera, "img" + i + ".png", 10 + i, 7, "11", "Camera", 1000 + i);
        }
        // Trips holds one 9-by-4 photo with bucket id "22"; its width of 9 identifies the Trips
        // cover in the album grid.
        photo(temp.newFolder("Trips"), "sea.png", 9, 4, "22", "Trips", 500);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app's start (AppLauncher) runs: covers decode there too
    public void albumGridOpensFolder() {
        MainActivity main = AppRun.hub();
        main.findViewById(R.id.cardPhoto).performClick();
        PhotoAlbumActivity albums = (PhotoAlbumActivity) AppRun.next(main, 5000);
        AppRun.settle(300);
        RecyclerView grid = albums.binding.recPhoto;
        // Two buckets give two rows; Camera, with five photos, comes first.
        assertEquals(2, grid.getChildCount());
        assertEquals(java.util.Arrays.asList("Camera", "5 photos", "Trips", "1 photos"), AppRun.texts(grid));
        // The cover is the folder's first image, decoded.
        assertEquals(9, ((BitmapDrawable) ((ImageView) grid.getChildAt(1).findViewById(R.id.imgPhoto)).getDrawable())
                .getBitmap().getWidth());
        // A child in the native ad container shows that an ad view was inflated into it.
        assertTrue(albums.binding.admobNative.getChildCount() > 0);
        // Picking a TV with the cast button changes the cast state: the listener posts a new "Cast to TV"
        // overlay (shown once per installation, so the hub, still listening here, may have shown it).
        Object overlay = albums.introOverlay;
        androidx.mediarouter.media.MediaRouter.getInstance(albums).getRoutes().get(1).select();
        AppRun.settle(300);
        // The overlay was captured before the route was selected, so assertNotSame proves a new
        // overlay was made rather than the old one kept.
        assertNotNull(albums.introOverlay);
        assertNotSame(overlay, albums.introOverlay);

        AppRun.advance(1500); // the interstitial shown on the way here is reloaded
        AppRun.settle(50);
        // The count is read first because ads may already have been shown on this screen; the tap
        // must add exactly one.
        int shown = AdConfig.getShowCount("PhotoAlbumActivity");
        // Row 1 is Trips, so the intent's extras carry bucket id "22" and the name "Trips".
        grid.getChildAt(1).performClick();
        Intent open = AppRun.awaitStarted(albums, 5000);
        assertEquals(shown + 1, AdConfig.getShowCount("PhotoAlbumActivity"));
        assertEquals(PhotoListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("22", open.getStringExtra("bucketId"));
        assertEquals("Trips", open.getStringExtra("bucketName"));
    }

    @Test
    public void folderPhotoCastsThroughDevicePicker() {
        PhotoListActivity list = photoList();
        assertEquals("Camera", list.getSupportActionBar().getTitle());
        // The Camera list is held in the static ToastHelper.photos, newest first, so img4 leads.
        assertEquals(5, ToastHelper.photos.size());
        assertEquals("img4.png", ToastHelper.photos.get(0).name);
        RecyclerView grid = list.binding.recPhoto;
        // An ad row after four photos spans the three columns.
        assertEquals(6, grid.getChildCount());
        // Adapter positions are 0 img4, 1 img3, 2 img2, 3 img1, 4 the ad, 5 img0; the ad at
        // position 4 spans all three columns, and position 5 spans one.
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(5));
        // Width 10 is img0, so the photo after the ad is the fifth photo and none is lost to the
        // ad row.
        assertEquals(10, ((BitmapDrawable) ((ImageView) grid.getChildAt(5).findViewById(R.id.imgPhoto)).getDrawable())
                .getBitmap().getWidth());

        // Grid row 5 maps to photo index 4, because the ad row before it is not counted: 5 minus 1
        // is 4, which is img0.
        CastPhotoActivity cast = castFromList(list, 5);
        assertEquals(4, cast.getIntent().getIntExtra("position", -1));
        assertEquals("img0.png", cast.currentPhoto.name);

        // With a session, a tap goes straight to the cast screen.
        grid.getChildAt(1).performClick();
        // With a session already open, the cast screen starts directly; row 1 has no ad before it,
        // so its photo position equals its row.
        Intent next = AppRun.awaitStarted(list, 5000);
        assertEquals(CastPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void castPhotoScreenCastsAndRunsSlideshow() throws Exception {
        CastPhotoActivity cast = castFromList(photoList(), 5);
        // Gives the cast screen time to bind its service and load the first photo before the
        // client is read.
        AppRun.settle(800);
        RemoteMediaClient client = CastContext.getSharedInstance(cast).getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient();
        assertEquals(url("img0.png"), client.getMediaInfo().getContentId());
        // The bytes served over HTTP equal the file on disk, so the server is serving the photo
        // from its own path.
        assertArrayEquals(Files.readAllBytes(new File(camera, "img0.png").toPath()), fetch(url("img0.png")));
        assertEquals("Camera", cast.getSupportActionBar().getTitle());
        inStep(cast, 4);

        // Previous, a tapped thumbnail, a swiped pager and next: each casts its photo, the rest follows.
        cast.viewBinding.btnPrevious.performClick();
        // The indices follow the newest-first list: Previous moves from 4 to 3, which is img1.
        assertEquals(url("img1.png"), client.getMediaInfo().getContentId());
        inStep(cast, 3);
        // Strip child 1 is index 1, img3; the swipe below moves one step forward to index 2, img2.
        cast.viewBinding.recPhotoView.getChildAt(1).performClick();
        assertEquals(url("img3.png"), client.getMediaInfo().getContentId());
        inStep(cast, 1);
        swipe(cast.viewBinding.recPhotoPager);
        assertEquals(url("img2.png"), client.getMediaInfo().getContentId());
        inStep(cast, 2);
        cast.viewBinding.btnNext.performClick();
        assertEquals(url("img1.png"), client.getMediaInfo().getContentId());
        inStep(cast, 3);
        // This leaves index 2, so the slideshow below ticks to 3 and then to 4, the last photo.
        cast.viewBinding.btnPrevious.performClick();

        // The timer sheet: 5 s by default, 3 s picked.
        assertEquals("5 seconds", cast.viewBinding.txtTimer.getText().toString());
        cast.viewBinding.btnTimer.performClick();
        assertTrue(cast.timerBottomSheet.isShowing());
        RecyclerView rows = cast.timerBottomSheet.findViewById(R.id.recTimer);
        assertEquals(5, rows.getChildCount());
        // The sheet's first row is 3 seconds; picking it closes the sheet and updates the label.
        rows.getChildAt(0).performClick();
        assertFalse(cast.timerBottomSheet.isShowing());
        assertEquals("3 seconds", cast.viewBinding.txtTimer.getText().toString());

        cast.viewBinding.btnPlay.performClick();
        assertTrue(cast.slideshowActive);
        // Each await returns the time its index was reached; a gap under 4500 ms tells 3-second
        // ticks from the 5-second default.
        long first = await(() -> cast.currentIndex == 3, 6000);
        long second = await(() -> cast.currentIndex == 4, 6000);
        assertTrue("tick gap " + (second - first), second - first < 4500); // 3 s, not the 5 s default
        assertEquals(url("img0.png"), client.getMediaInfo().getContentId());
        inStep(cast, 4);
        // At the last photo the slideshow stops itself.
        await(() -> !cast.slideshowActive, 5000);

        // Stop leaves the receiver idle, finishes the screen and shuts the server, so the fetch
        // below must be refused.
        cast.viewBinding.btnStop.performClick();
        AppRun.settle(300);
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.getPlayerState());
        assertTrue(cast.isFinishing());
        try {
            fetch(url("img0.png"));
            fail("the server still serves");
        } catch (java.io.IOException expected) {
            // stopped with the screen
        }

        // Another cast screen closes when the device disconnects.
        CastPhotoActivity again = (CastPhotoActivity) AppRun.start(cast.getIntent());
        AppRun.settle(800);
        // Passing true to endCurrentSession also stops casting on the receiver; the screen reacts
        // to the session ending by closing and showing a toast.
        CastContext.getSharedInstance(again).getSessionManager().endCurrentSession(true);
        await(again::isFinishing, 3000);
        assertEquals("Disconnected successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void castPhotoDestroyedMidSlideshowStopsItsTimerAndUnbinds() {
        // Row 1 is img3, at index 1, so the slideshow has further photos to tick to.
        CastPhotoActivity first = castFromList(photoList(), 1);
        AppRun.settle(800);
        ActivityController<CastPhotoActivity> controller =
                Robolectric.buildActivity(CastPhotoActivity.class, first.getIntent()).setup().visible();
        CastPhotoActivity cast = controller.get();
        AppRun.settle(800);
        cast.viewBinding.btnPlay.performClick();
        assertTrue(cast.slideshowActive);
        // The timer is saved before destroy so its state can be probed afterwards.
        java.util.Timer timer = cast.slideshowTimer;

        controller.pause().stop().destroy();
        try {
            // java.util.Timer.schedule throws IllegalStateException on a cancelled timer, so a
            // successful schedule means the slideshow timer is still alive.
            timer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            fail("the slideshow's timer still runs");
        } catch (IllegalStateException cancelled) {
            // cancelled with the screen
        }
        // The shadow application records unbind calls, so finding this connection there shows the
        // screen unbound its service on destroy.
        assertTrue(shadowOf(cast.getApplication()).getUnboundServiceConnections().contains(cast.serviceConnection));

        // A screen closed before its service connection arrives unbinds it as well.
        ActivityController<CastPhotoActivity> early =
                Robolectric.buildActivity(CastPhotoActivity.class, first.getIntent()).create();
        assertNull(early.get().serverService);
        early.destroy();
        assertTrue(shadowOf(cast.getApplication()).getUnboundServiceConnections().contains(early.get().serviceConnection));
    }

    /** Hub → Photos → the Camera album. */
    private static PhotoListActivity photoList() {
        MainActivity main = AppRun.hub();
        main.findViewById(R.id.cardPhoto).performClick();
        Activity albums = AppRun.next(main, 5000);
        AppRun.settle(300);
        ((RecyclerView) albums.findViewById(R.id.recPhoto)).getChildAt(0).performClick();
        // Row 0 of the album grid is Camera, the bucket with the most recent photos.
        PhotoListActivity list = (PhotoListActivity) AppRun.next(albums, 5000);
        AppRun.settle(300);
        return list;
    }

    /** Taps a grid row without a session: the device picker, a device, then the cast screen. */
    private static CastPhotoActivity castFromList(PhotoListActivity list, int row) {
        list.binding.recPhoto.getChildAt(row).performClick();
        AppRun.wifi();
        Intent pick = AppRun.awaitStarted(list, 5000);
        assertEquals(CastDeviceActivity.class.getName(), pick.getComponent().getClassName());
        // pickDevice finishes the picker flow and returns the cast screen it leads to.
        return (CastPhotoActivity) AppRun.pickDevice(list, pick);
    }

    /** The pager shows the photo, and the thumbnail strip marks it. */
    private static void inStep(CastPhotoActivity cast, int index) {
        // Settles first so the pager's scroll and the strip's redraw have run before positions are
        // read.
        AppRun.settle(100);
        assertEquals(index, cast.currentIndex);
        LinearLayoutManager pager = (LinearLayoutManager) cast.viewBinding.recPhotoPager.getLayoutManager();
        // The pager must have snapped fully onto the item, not just partly into view.
        assertEquals(index, pager.findFirstCompletelyVisibleItemPosition());
        RecyclerView strip = cast.viewBinding.recPhotoView;
        // Strip child i is taken as adapter position i, which holds only while the strip is
        // scrolled to its start.
        for (int i = 0; i < strip.getChildCount(); i++) {
            assertEquals(i == index ? View.VISIBLE : View.GONE,
                    strip.getChildAt(i).findViewById(R.id.imgSelected).getVisibility());
        }
    }

    /** A finger drags the pager most of its width to the left and lifts. */
    private static void swipe(RecyclerView pager) {
        float y = pager.getHeight() / 2f;
        // A leftward drag from 90 to 20 percent of the width, with events 50 ms apart, moves the
        // pager forward by one item.
        float[] xs = {pager.getWidth() * 0.9f, pager.getWidth() * 0.6f, pager.getWidth() * 0.2f};
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, xs[1], y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, xs[2], y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, xs[2], y, 0));
        AppRun.settle(200);
    }

    /** Runs the main looper until the condition holds (the slideshow's timer ticks in real time). */
    private static long await(java.util.function.BooleanSupplier condition, long timeoutMs) {
        // Wall-clock time is used because the slideshow's java.util.Timer ticks in real time;
        // advancing the looper alone would not bring a tick.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.settle(20);
        }
        // Checked again after the loop, so a timeout fails here.
        assertTrue(condition.getAsBoolean());
        // Returns the time the condition was seen, accurate to within about one 20 ms settle.
        return System.currentTimeMillis();
    }

    private static String url(String name) {
        // Uses ServerService.PORT, so the address follows whatever port the server was given.
        return "http://127.0.0.1:" + ServerService.PORT + "/" + name;
    }

    private static byte[] fetch(String url) throws java.io.IOException {
        // openStream throws IOException when nothing is listening on the port, which the stop
        // checks depend on.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A real PNG file of the given size, with its media store row as a phone's scanner writes it. */
    private static void photo(File folder, String name, int width, int height, String bucketId, String bucket,
            long taken) throws Exception {
        File file = new File(folder, name);
        // A blank RGB image is enough, because only its size is checked; ImageIO writes a real PNG
        // that the app can decode.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", file);
        ContentValues row = new ContentValues();
        // The raw column names the media store uses; bucket_id groups rows into albums, and
        // datetaken in milliseconds orders them.
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("mime_type", "image/png");
        row.put("bucket_id", bucketId);
        row.put("bucket_display_name", bucket);
        row.put("datetaken", taken);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }
}
