/*
 * Reacts to each call of e by reading a fresh value from the activity's remoteMediaClient and
 * branching on its x and y. Depending on x, it advances the playlist according to repeatMode,
 * shows a non-cancelable Connecting progress dialog, or dismisses that dialog and sets up the
 * controls. It reads and writes the activity's progressDialog and playlistPosition, and it shows
 * dialogs, so it must run on the thread that owns the activity's views.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

import java.util.Objects;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Handles e() for CastPlaylistActivity from remoteMediaClient.g(), keyed on its fields x and y. A
 * null client or a null result is ignored.
 */
public final class CastPlaylistStateListener extends a7.g_2.a_2 {
    public final CastPlaylistActivity activity;

    public CastPlaylistStateListener(CastPlaylistActivity castPlaylistActivity) {
        this.activity = castPlaylistActivity;
    }

    @Override
    public final void e() {
        x6.o_2 mediaStatus;
        // The client is read again on every call, so a client replaced on the activity is picked
        // up without registering again.
        a7.g_2 castController = this.activity.remoteMediaClient;
        if (castController != null) {
            mediaStatus = castController.g();
        } else {
            mediaStatus = null;
        }
        if (mediaStatus != null) {
            CastPlaylistActivity castPlaylistActivity = this.activity;
              Objects.requireNonNull(castPlaylistActivity);
            int state = mediaStatus.x;
            // x of 1 with y of 1 advances by repeatMode. x of 1 with another y, like x of 2,
            // reaches dismissProgressDialog and setupControls at the end.
            if (state == 1) {
                if (mediaStatus.y == 1) {
                    int modeIndex = app.enums.RepeatMode.ordinal(castPlaylistActivity.repeatMode);

                    if (modeIndex == 0) {
                        // Repeat-all moves on through playNext, which decides what follows the
                        // last item.
                        castPlaylistActivity.playNext();
                        return;
                    }
                    // Index 1 reloads the current position through loadMedia(true). Indexes
                    // outside 0 to 2 return without change.
                    if (modeIndex == 1) {
                        castPlaylistActivity.loadMedia(true);
                        return;
                    }
                    if (modeIndex == 2) {
                        // Shuffle: continue at a random position of the playlist
                        IntRange range = RangesKt.until(0, ToastHelper.playlistItems.size());
                        Random.Default random = Random.Default;
                        castPlaylistActivity.playlistPosition = RangesKt.random(range, random);
                        castPlaylistActivity.loadMedia(true);
                        return;
                    }
                    return;
                }
            } else if (state != 2) {
                if (state != 5) {
                    return;
                }
                Dialog dialog = castPlaylistActivity.progressDialog;
                // Guards against stacking a second dialog on repeated x of 5, and against showing
                // one on a finishing or destroyed activity.
                if ((dialog != null && dialog.isShowing()) || castPlaylistActivity.isFinishing() || castPlaylistActivity.isDestroyed()) {
                    return;
                }
                // The new dialog is stored before it is set up, so later calls see it and the x of
                // 2 path can dismiss it.
                ProgressDialog progressDialog = new ProgressDialog(castPlaylistActivity);
                castPlaylistActivity.progressDialog = progressDialog;
                progressDialog.setMessage("Connecting...");
                Dialog dialog2 = castPlaylistActivity.progressDialog;
                if (dialog2 != null) {
                    // Not cancelable, so the user cannot close it; it stays until code dismisses
                    // it.
                    dialog2.setCancelable(false);
                }
                Dialog dialog3 = castPlaylistActivity.progressDialog;
                if (dialog3 != null) {
                    dialog3.show();
                }
                return;
            }
            // Dismissing first clears any Connecting dialog left by an earlier x of 5 before the
            // controls are set up.
            castPlaylistActivity.dismissProgressDialog();
            castPlaylistActivity.setupControls();
        }
    }
}
