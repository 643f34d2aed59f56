/*
 * One click listener class serves several unrelated screens, and the action code chosen at
 * construction decides which activity type the host is cast to and what the click does. Codes 0 to
 * 4 map to CastAudioActivity, CastPlaylistActivity, CastVideoActivity, CastWebActivity and
 * HelpActivity, and any other code maps to StartActivity, so a host of the wrong type fails with
 * ClassCastException. Each branch reads the activity's own fields, and a null view binding throws
 * Kotlin's uninitialized-property exception instead of being skipped. The local flag is shared:
 * case 2 uses it as a yes/no and case 4 as a visibility value.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import app.databinding.CastAudioBinding;
import app.databinding.CastPlaylistBinding;
import app.databinding.CastVideoBinding;
import app.databinding.HelpBinding;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it must agree with the runtime type of host.
     */
    public final int action;
    public final AppCompatActivity host;

    public ControlClickListener3(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.host = activityHost;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 0, which means "o() was not true" in case 2 and View.VISIBLE in case 4.
        int flag = 0;
        switch (this.action) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) this.host;
                int audioIndex = CastAudioActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");
                CastAudioBinding castAudioBinding = castAudioActivity.viewBinding;
                if (castAudioBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Adds 15 to the slider value and scales by 1000, so a value of 30 gives (30 + 15)
                // * 1000 = 45000. The product is a float and is cast to long for the call below.
                float position = (castAudioBinding.seekDuration.getValue() + 15) * 1000L;
                a7.g_2 castController = castAudioActivity.castController;
                // Without a controller the click does nothing beyond the binding check.
                if (castController != null) {
                    castController.y(new x6.n_2((long) position, 0, false, null));
                    return;
                }
                return;
            case 1:
                CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity) this.host;
                int playlistFlags = CastPlaylistActivity.noFlags;
                Intrinsics.checkNotNullParameter(castPlaylistActivity, "this$0");
                // Each click moves repeatMode on: index 0 sets 2, index 1 sets 3, and any other
                // index sets 1, each with its own icon and toast.
                int modeIndex = app.enums.RepeatMode.ordinal(castPlaylistActivity.repeatMode);
                if (modeIndex == 0) {
                    castPlaylistActivity.repeatMode = 2;
                    CastPlaylistBinding castPlaylistBinding = castPlaylistActivity.binding;
                    if (castPlaylistBinding != null) {
                        castPlaylistBinding.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(castPlaylistActivity, R.drawable.ic_repeat_one));
                        ToastHelper.ToastInstance.showToast(castPlaylistActivity, "Repeat one");
                        return;
                    }
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (modeIndex != 1) {
                    castPlaylistActivity.repeatMode = 1;
                    CastPlaylistBinding castPlaylistBinding2 = castPlaylistActivity.binding;
                    if (castPlaylistBinding2 != null) {
                        castPlaylistBinding2.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(castPlaylistActivity, R.drawable.ic_repeat_all));
                        ToastHelper.ToastInstance.showToast(castPlaylistActivity, "Repeat all");
                        return;
                    }
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    castPlaylistActivity.repeatMode = 3;
                    CastPlaylistBinding castPlaylistBinding3 = castPlaylistActivity.binding;
                    if (castPlaylistBinding3 != null) {
                        castPlaylistBinding3.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(castPlaylistActivity, R.drawable.ic_shuffle));
                        ToastHelper.ToastInstance.showToast(castPlaylistActivity, "Shuffle");
                        return;
                    }
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                CastVideoActivity castVideoActivity = (CastVideoActivity) this.host;
                int videoIndex = CastVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(castVideoActivity, "this$0");
                a7.g_2 castController2 = castVideoActivity.remoteMediaClient;
                // flag becomes 1 only when a controller exists and its o() answers true.
                if (castController2 != null && castController2.o()) {
                    flag = 1;
                }
                // The icon is swapped before the controller call, so with no controller only the
                // icon changes.
                if (flag != 0) {
                    CastVideoBinding castVideoBinding = castVideoActivity.binding;
                    if (castVideoBinding != null) {
                        // When o() was true the icon becomes ic_play and r() is called; otherwise
                        // ic_pause is shown and s() is called.
                        castVideoBinding.imgPlayPause.setImageDrawable(ContextCompat.getDrawable(castVideoActivity, R.drawable.ic_play));
                        if (castController2 != null) {
                            castController2.r();
                        }
                    } else {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    CastVideoBinding castVideoBinding2 = castVideoActivity.binding;
                    if (castVideoBinding2 != null) {
                        castVideoBinding2.imgPlayPause.setImageDrawable(ContextCompat.getDrawable(castVideoActivity, R.drawable.ic_pause));
                        if (castController2 != null) {
                            castController2.s();
                        }
                    } else {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 3:
                CastWebActivity castWebActivity = (CastWebActivity) this.host;
                int webPosition = CastWebActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(castWebActivity, "this$0");
                y6.d_2 castSession = castWebActivity.castSession;
                if (castSession != null) {
                    // Adds 0.02 to the value n() returns and hands the sum to
                    // CastWebVolumeRunnable on the UI thread, so 0.5 becomes 0.52; no bound is
                    // applied here. A null castSession makes the click do nothing.
                    castWebActivity.runOnUiThread(new CastWebVolumeRunnable(castWebActivity, castSession.n() + 0.02d));
                    return;
                }
                return;
            case 4:
                HelpActivity helpActivity = (HelpActivity) this.host;
                int helpRequestCode = HelpActivity.requestCode;
                Intrinsics.checkNotNullParameter(helpActivity, "this$0");
                HelpBinding helpBinding = helpActivity.binding;
                if (helpBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // txtD2's current visibility alone decides the toggle, and img2 shows the matching
                // arrow.
                View answerLayout = helpBinding.txtD2;
                int visibility = answerLayout.getVisibility();
                HelpBinding helpBinding2 = helpActivity.binding;
                // 0 is View.VISIBLE: a shown panel gets flag 8 (View.GONE) and a down arrow, while
                // a hidden or invisible one gets 0 and an up arrow.
                if (visibility == 0) {
                    flag = 8;
                    if (helpBinding2 != null) {
                        helpBinding2.img2.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (helpBinding2 != null) {
                    flag = 0;
                    helpBinding2.img2.setImageResource(R.drawable.ic_arrow_up);
                } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // One setVisibility call applies whichever value the branches left in flag.
                answerLayout.setVisibility(flag);
                return;
            default:
                StartActivity startActivity = (StartActivity) this.host;
                int startRating = StartActivity.DEFAULT_RATING;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // Only dismisses the dialog; a null exitDialog makes the click do nothing.
                androidx.appcompat.app.AppCompatDialog exitDialog = startActivity.exitDialog;
                if (exitDialog != null) {
                    exitDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
