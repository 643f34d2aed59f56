/*
 * Reacts to Cast status changes for the web player. Each e() call reads the current status from
 * the activity's controller, and its x and y values decide the next step: advance to another item
 * by the repeat mode, show a connecting dialog, or refresh the controls. The listener changes the
 * activity's position and progressDialog in place and reads its playbackMode.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

import java.util.Objects;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Handles e() for CastWebActivity by reading castController.g() and branching on its fields x and
 * y. A null controller or a null result does nothing.
 */
public final class CastWebStateListener extends a7.g_2.a_2 {
    /**
     * Screen whose fields this listener reads and writes; it is fixed at construction.
     */
    public final CastWebActivity activity;

    public CastWebStateListener(CastWebActivity castWebActivity) {
        this.activity = castWebActivity;
    }

    @Override
    public final void e() {
        x6.o_2 mediaStatus;
        a7.g_2 castController = this.activity.castController;
        if (castController != null) {
            // Status is fetched fresh on every callback, not cached.
            mediaStatus = castController.g();
        } else {
            mediaStatus = null;
        }
        if (mediaStatus != null) {
            CastWebActivity castWebActivity = this.activity;
            Objects.requireNonNull(castWebActivity);
            // Example: x of 2 skips both inner branches and reaches the dismiss and setupControls
            // calls, while x of 3 returns at once.
            int state = mediaStatus.x;
            // Only x of 1 with y of 1 moves on to another item. x of 1 with any other y, and x of
            // 2, both end at dismissProgressDialog and setupControls below.
            if (state == 1) {
                if (mediaStatus.y == 1) {
                    int modeIndex = app.enums.RepeatMode.ordinal(castWebActivity.playbackMode);
                    // Index 0 calls playNext, 1 reloads without touching position, and 2 draws a
                    // new position. Any other index returns with no change.
                    if (modeIndex == 0) {
                        castWebActivity.playNext();
                        return;
                    } else if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            return;
                        }
                        // Shuffle: continue at a random position of the list
                        IntRange range = RangesKt.until(0, ToastHelper.webMediaList.size());
                        Random.Default random = Random.Default;
                        castWebActivity.position = RangesKt.random(range, random);
                        castWebActivity.loadMedia();
                        return;
                    } else {
                        castWebActivity.loadMedia();
                        return;
                    }
                }
            } else if (state != 2) {
                // Only x of 5 shows the connecting dialog; every other unhandled value leaves the
                // screen as it is.
                if (state != 5) {
                    return;
                }
                Dialog dialog = castWebActivity.progressDialog;
                // An open dialog means repeated x of 5 callbacks add no second one. A finishing or
                // destroyed activity gets no dialog, because showing one there can fail.
                if ((dialog != null && dialog.isShowing()) || castWebActivity.isFinishing() || castWebActivity.isDestroyed()) {
                    return;
                }
                // The new dialog is stored on the activity before it is shown, so the showing
                // check above sees it on the next callback.
                ProgressDialog progressDialog = new ProgressDialog(castWebActivity);
                castWebActivity.progressDialog = progressDialog;
                progressDialog.setMessage("Connecting...");
                Dialog dialog3 = castWebActivity.progressDialog;
                if (dialog3 != null) {
                    // Not cancelable, so the back key or a tap outside leaves it open until code
                    // dismisses it.
                    dialog3.setCancelable(false);
                }
                Dialog dialog4 = castWebActivity.progressDialog;
                if (dialog4 != null) {
                    dialog4.show();
                    return;
                }
                return;
            }
            castWebActivity.dismissProgressDialog();
            castWebActivity.setupControls();
        }
    }
}
