/*
 * Checks the recent-videos screen by driving the app from its hub. Each test builds the phone and
 * media store with VideoTest.phone, casts from the Movies folder so videos get recorded, then
 * opens the Recent card and reads its RecyclerView rows. Every test goes through afterCastingTwo
 * and recent, so the hub must already be running. The rows come from the database asynchronously,
 * which is why checks on them poll through VideoTest.await instead of asserting at once.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.framework.CastContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/** The hub's recent videos: the list of cast videos, clearing it, and casting one again. */
@RunWith(RobolectricTestRunner.class)
public class RecentVideoTest {
    /**
     * A fresh folder per test holds the video files that phone() writes, so every media-store row
     * points at a file that exists and can be served.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MainActivity hub;

    @Before
    public void setUp() throws IOException {
        // Must run before the hub starts, because phone() resets the database singleton and fills
        // the media store that the app reads on launch.
        VideoTest.phone(temp);
        hub = AppRun.hub();
    }

    @Test
    public void listsCastVideosNewestFirstAndNoDataWhenEmpty() {
        // Opened before anything has been cast, so the recent table is still empty.
        RecentVideoActivity empty = recent();
        // The (empty) query's answer shows the no-data text.
        VideoTest.await(() -> empty.binding.txtNoData.getVisibility() == View.VISIBLE);
        // When empty, not even a placeholder row is laid out.
        assertEquals(0, empty.binding.recRecent.getChildCount());

        RecentVideoActivity recent = afterCastingTwo();
        assertEquals(View.GONE, recent.binding.txtNoData.getVisibility());
        // texts yields each row's name followed by its length. a.mp4 comes first because it was
        // cast after c.mp4. Both are 60000 ms videos, which show as 01:00.
        assertEquals(Arrays.asList("a.mp4", "01:00", "c.mp4", "01:00"), AppRun.texts(recent.binding.recRecent));
    }

    @Test
    public void clearAsksFirstThenEmptiesTheList() {
        RecentVideoActivity recent = afterCastingTwo();
        // The clear item only opens a confirmation dialog; nothing is deleted until its positive
        // button is pressed.
        shadowOf(recent).clickMenuItem(R.id.action_clear);
        assertTrue(recent.clearDialog.isShowing());
        recent.clearDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle(200);
        assertFalse(recent.clearDialog.isShowing());
        // Cancelling dismisses the dialog and keeps both rows.
        assertEquals(2, recent.binding.recRecent.getChildCount());

        shadowOf(recent).clickMenuItem(R.id.action_clear);
        recent.clearDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(200);
        assertFalse(recent.clearDialog.isShowing());
        // The deletion reaches the list through a database round trip, so the row count is polled
        // rather than read once.
        VideoTest.await(() -> recent.binding.recRecent.getChildCount() == 0);
        assertEquals(View.VISIBLE, recent.binding.txtNoData.getVisibility());
        // The adapter's own item list is emptied as well, not just the views.
        assertEquals(Collections.emptyList(), recent.recentVideoAdapter.items);
    }

    @Test
    public void tapCastsAgainThroughPickerOrStraightToCastScreen() {
        RecentVideoActivity recent = afterCastingTwo();
        String base = "http://127.0.0.1:" + ServerService.PORT + "/";
        // Without a session: the device picker first, then the cast screen.
        CastContext.getSharedInstance(recent).getSessionManager().endCurrentSession(true);
        AppRun.settle(200);
        // Row 1 is c.mp4, since the list reads a.mp4, c.mp4.
        recent.binding.recRecent.getChildAt(1).performClick();
        Intent pick = AppRun.awaitStarted(recent, 5000);
        assertEquals(CastDeviceActivity.class.getName(), pick.getComponent().getClassName());
        CastVideoActivity cast = VideoTest.pickDevice(recent, pick);
        // The position extra is the index of the tapped row in the recent list.
        assertEquals(1, cast.getIntent().getIntExtra("position", -1));
        VideoTest.clock(800);
        assertEquals(base + "c.mp4", VideoTest.session(cast).getRemoteMediaClient().getMediaInfo().getContentId());
        cast.binding.btnStop.performClick();
        // The video cast again is now the newest.
        VideoTest.await(() -> AppRun.texts(recent.binding.recRecent).equals(Arrays.asList("c.mp4", "01:00", "a.mp4", "01:00")));

        // With a session: straight to the cast screen.
        recent.binding.recRecent.getChildAt(1).performClick();
        // The stop button ends playback but keeps the device session, so tapping row 1 (now a.mp4
        // after the reorder) skips the picker.
        Intent direct = AppRun.awaitStarted(recent, 5000);
        assertEquals(CastVideoActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals(1, direct.getIntExtra("position", -1));
        // The intent was only recorded as started, so the cast screen is launched by hand.
        CastVideoActivity again = (CastVideoActivity) AppRun.start(direct);
        VideoTest.clock(800);
        // a.mp4 rather than c.mp4, because recasting c.mp4 moved it to the top.
        assertEquals(base + "a.mp4", VideoTest.session(again).getRemoteMediaClient().getMediaInfo().getContentId());
    }

    /** The hub's Recent card. */
    private RecentVideoActivity recent() {
        hub.findViewById(R.id.cardRecent).performClick();
        RecentVideoActivity recent = (RecentVideoActivity) AppRun.next(hub, 5000);
        // Lets the screen's first database query answer before the caller inspects it.
        AppRun.settle(200);
        return recent;
    }

    /** Casts c.mp4 of the Movies folder, goes on to the next one (a.mp4), stops, then opens the recent videos. */
    private RecentVideoActivity afterCastingTwo() {
        // Movies lists b, c, a newest first, so row 1 is c.mp4 and the next video after it is
        // a.mp4.
        CastVideoActivity cast = VideoTest.castFromList(VideoTest.movies(hub), 1);
        // Gives the cast screen time to load its media on the receiver before the next button is
        // pressed.
        VideoTest.clock(800);
        cast.binding.btnNext.performClick();
        AppRun.settle(200);
        cast.binding.btnStop.performClick();
        AppRun.settle(300);
        RecentVideoActivity recent = recent();
        RecyclerView rows = recent.binding.recRecent;
        // Both casts must have reached the database and the list before the callers check rows by
        // index.
        VideoTest.await(() -> rows.getChildCount() == 2);
        return recent;
    }
}
