/*
 * Handles one of three playback control clicks, chosen by the type given at construction. Type 0
 * steps to the previous audio item, wrapping from the first item to the last. Type 1 plays the
 * next playlist item. Any other type raises video cast volume by 0.02 on the UI thread.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import castui.CastDevice2;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

import app.utils.ToastHelper;

import runtime.Checks;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch. 0 and 1 have their own branches and any other value is treated as video
     * volume up, so host must match that activity class.
     */
    public final int type;
    public final AppCompatActivity host;

    public ControlClickListener(AppCompatActivity activityHost, int type) {
        this.type = type;
        this.host = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        AppCompatActivity activity = this.host;
        switch (which) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) activity;
                int audioPosition = CastAudioActivity.DEFAULT_POSITION;
                Checks.checkParameterNotNull(castAudioActivity, "this$0");
                int index = castAudioActivity.position;
                // moving back from the first item wraps to the last one
                if (index == 0) {
                    ToastHelper.Companion companion = ToastHelper.ToastInstance;
                    // The wrap uses the size of the shared audio list. With an empty list the
                    // position becomes -1 before playCurrent runs.
                    index = ToastHelper.audioList.size();
                }
                // For example, with 5 items, position 3 becomes 2, and position 0 becomes 5 and
                // then 4.
                castAudioActivity.position = index - 1;
                castAudioActivity.playCurrent();
                return;
            case 1:
                CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity) activity;
                int playlistFlags = CastPlaylistActivity.noFlags;
                Checks.checkParameterNotNull(castPlaylistActivity, "this$0");
                castPlaylistActivity.playNext();
                return;
            default:
                CastVideoActivity castVideoActivity = (CastVideoActivity) activity;
                int videoPosition = CastVideoActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(castVideoActivity, "this$0");
                CastDevice2 device = castVideoActivity.castSession;
                if (device != null) {
                    // The new volume is the current volume plus 0.02, for example 0.50 becomes
                    // 0.52. The sum is passed on as is, with no cap in this code.
                    castVideoActivity.runOnUiThread(new CastVideoVolumeUpRunnable(castVideoActivity, device.getVolume() + 0.02d));
                    return;
                }
                return;
        }
    }
}
