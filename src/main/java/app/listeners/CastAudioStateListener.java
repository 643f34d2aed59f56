/*
 * Reacts to cast player state changes on the audio casting screen. On each change it reads the
 * current state from the activity's cast controller and branches on the player state. State 5
 * opens a non-cancelable connecting dialog, state 1 with idle reason 1 moves playback on according
 * to the activity's repeat mode, and state 2 or state 1 with any other idle reason dismisses the
 * dialog and sets the activity's listeners up again. Without a controller or a state it does
 * nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

import a7.CastController;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.utils.ToastHelper;
import app.enums.RepeatMode;
import x6.CastState;

public final class CastAudioStateListener extends CastController.StateListener {
    public final CastAudioActivity activity;

    public CastAudioStateListener(CastAudioActivity castAudioActivity) {
        super();
        this.activity = castAudioActivity;
    }

    @Override
    public final void onStateChanged() {
        CastController castController = this.activity.castController;
        CastState castState;
        if (castController != null) {
            castState = castController.getState();
        } else {
            castState = null;
        }
        if (castState != null) {
            CastAudioActivity castAudioActivity = this.activity;
            int playerState = castState.playerState;
            if (playerState != 1) {
                if (playerState != 2) {
                    if (playerState != 5) {
                        return;
                    }
                    ProgressDialog progressDialog = castAudioActivity.progressDialog;
                    // Returns early when a connecting dialog is already showing or the activity is
                    // finishing or destroyed. This keeps repeated state-5 events from stacking
                    // dialogs and keeps a dialog off a window that is going away.
                    if (progressDialog != null && (progressDialog.isShowing() ? progressDialog : null) != null || castAudioActivity.isFinishing() || castAudioActivity.isDestroyed()) {
                        return;
                    }
                    (castAudioActivity.progressDialog = new ProgressDialog(castAudioActivity)).setMessage("Connecting...");
                    Dialog dialog = castAudioActivity.progressDialog;
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    Dialog dialog2 = castAudioActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    return;
                }
            } else if (castState.idleReason == 1) {
                // playback finished: continue according to the repeat mode
                int mode = RepeatMode.ordinal(castAudioActivity.repeatMode);
                // Ordinal 0 plays the next item, 1 replays the current position, and 2 picks a
                // random position; any other ordinal does nothing.
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            return;
                        }
                        // The random index is drawn from the half-open range over the shared audio
                        // list, so a list of 4 gives positions 0 to 3.
                        IntRange range = RangesKt.until(0, ToastHelper.audioList.size());
                        castAudioActivity.position = RangesKt.random(range, Random.Default);
                        castAudioActivity.playCurrent();
                        return;
                    }
                    castAudioActivity.playCurrent();
                    return;
                }
                castAudioActivity.playNext();
                return;
            }
            // Reached for state 2, and for state 1 with any idle reason other than 1.
            castAudioActivity.dismissProgressDialog();
            castAudioActivity.setupListeners();
        }
    }
}
