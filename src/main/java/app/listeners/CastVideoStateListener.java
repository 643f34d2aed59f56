package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

import java.util.Objects;

import app.utils.ToastHelper;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Reacts to each e() callback by reading the status of the activity's remoteMediaClient, and
 * returns early when the client or the status is null. The player state in x chooses the action.
 * State 5 shows a non-cancelable Connecting... dialog. State 1 with y equal to 1 continues
 * playback according to repeatMode. State 2, and state 1 with any other y, refresh the player and
 * progress UI. Every other state does nothing.
 */
public final class CastVideoStateListener extends a7.g_2.a_2 {

    public final CastVideoActivity activity;

    public CastVideoStateListener(CastVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        a7.g_2 client = this.activity.remoteMediaClient;
        if (client == null) {
            return;
        }
        x6.o_2 status = client.g();
        if (status == null) {
            return;
        }
        CastVideoActivity castVideoActivity = this.activity;
        Objects.requireNonNull(castVideoActivity);
        int playerState = status.x;
        if (playerState != 1) {
            if (playerState != 2) {
                // Only the loading state (5) shows the connecting dialog
                if (playerState != 5) {
                    return;
                }
                Dialog dialog = castVideoActivity.progressDialog;
                // No dialog is created if one is already showing, so repeated state-5 callbacks do
                // not stack dialogs. None is created either while the activity is finishing or
                // destroyed, so it is never attached to a closing window.
                if (dialog != null && (!dialog.isShowing() ? null : dialog) != null
                        || castVideoActivity.isFinishing() || castVideoActivity.isDestroyed()) {
                    return;
                }
                (castVideoActivity.progressDialog = new ProgressDialog(castVideoActivity)).setMessage("Connecting...");
                Dialog created = castVideoActivity.progressDialog;
                if (created != null) {
                    created.setCancelable(false);
                }
                Dialog shown = castVideoActivity.progressDialog;
                if (shown != null) {
                    shown.show();
                }
                return;
            }
        } else if (status.y == 1) {
            // Idle because playback finished: continue according to the repeat mode
            int mode = app.enums.RepeatMode.ordinal(castVideoActivity.repeatMode);
            // Ordinal 0 plays the next item, 1 replays the current one, 2 picks a random position,
            // and any other ordinal stops without playing.
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        return;
                    }
                    ToastHelper.Companion companion = ToastHelper.ToastInstance;
                    // until(0, size) excludes size, so with 4 items the position becomes one of 0
                    // to 3. It draws from the shared ToastHelper.mediaList, and an empty list
                    // makes random() throw.
                    IntRange range = RangesKt.until(0, ToastHelper.mediaList.size());
                    Random.Default random = Random.Default;
                    castVideoActivity.position = RangesKt.random(range, random);
                    castVideoActivity.playCurrent();
                    return;
                }
                castVideoActivity.playCurrent();
                return;
            }
            castVideoActivity.playNext();
            return;
        }
        // Reached for state 2 and for state 1 when y is not 1.
        castVideoActivity.updatePlayerUi();
        castVideoActivity.updateProgressUi();
    }

}
