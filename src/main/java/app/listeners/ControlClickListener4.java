/*
 * Routes taps from several activities through one click listener, with kind choosing the
 * behaviour. Kinds 0 and 1 toggle mute on two cast screens, and 2 sends a position 15 below the
 * seek slider. Kind 3 cycles the web screen's play mode, 4 expands or collapses a help answer, 5
 * calls MainActivity.openYoutube, and any other value opens the system cast settings. Each branch
 * casts owner to its own activity, so kind and owner must be paired correctly. Branches that use a
 * view binding throw UninitializedPropertyAccessException if the activity has not set it yet.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.view.View;

import app.databinding.CastAudioBinding;
import app.databinding.CastPlaylistBinding;
import app.databinding.CastVideoBinding;
import app.databinding.CastWebBinding;
import app.databinding.HelpBinding;
import app.enums.RepeatMode;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener4 implements View.OnClickListener {
    public final AppCompatActivity owner;
    /**
     * Branch selector; the value must match the activity type passed as owner.
     */
    public final int kind;

    public ControlClickListener4(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        if (i == 0) {
            CastAudioActivity this$0 = (CastAudioActivity) owner;
            int i2 = CastAudioActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // When muting, lastVolume is read from the device before r(0.0) is sent, so unmuting
            // can send back the earlier level. If castDevice is null the flag and icon still
            // switch, and lastVolume keeps its previous value.
            if (!this$0.isMuted) {
                y6.d_2 castDevice2 = this$0.castDevice;
                if (castDevice2 != null) {
                    this$0.lastVolume = castDevice2.n();
                }

                y6.d_2 castDevice23 = this$0.castDevice;
                if (castDevice23 != null) {
                    castDevice23.r(0.0d);
                }

                this$0.isMuted = true;

                CastAudioBinding castAudioBinding = this$0.viewBinding;
                // This is the lateinit check. A tap before the binding is set throws here, after
                // the device calls above have already run.
                if (castAudioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                castAudioBinding.imgVolumeMute.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_volume_off));
            } else {
                // Unmuting sends lastVolume back. If the device was null at the last mute, this is
                // whatever was saved earlier or the field's initial value.
                y6.d_2 castDevice24 = this$0.castDevice;
                if (castDevice24 != null) {
                    castDevice24.r(this$0.lastVolume);
                }

                this$0.isMuted = false;

                CastAudioBinding castAudioBinding2 = this$0.viewBinding;
                if (castAudioBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                castAudioBinding2.imgVolumeMute.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_volume_on));
            }

        } else if(i == 1) {
            CastPlaylistActivity this$0 = (CastPlaylistActivity) owner;
            int i3 = CastPlaylistActivity.noFlags;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // In this activity, isMuted is the mute flag and lastVolume holds the saved volume,
            // mirroring the audio branch.
            if (!this$0.isMuted) {
                // Same order as the audio branch. The device comes from castSession and the icon
                // from this activity's binding.
                y6.d_2 castDevice25 = this$0.castSession;
                if (castDevice25 != null) {
                    this$0.lastVolume = castDevice25.n();
                }

                y6.d_2 castDevice26 = this$0.castSession;
                if (castDevice26 != null) {
                    castDevice26.r(0.0d);
                }

                this$0.isMuted = true;

                CastPlaylistBinding castPlaylistBinding = this$0.binding;
                if (castPlaylistBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                castPlaylistBinding.imgVolumeMute.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_volume_off));
            } else {
                y6.d_2 castDevice27 = this$0.castSession;
                if (castDevice27 != null) {
                    castDevice27.r(this$0.lastVolume);
                }

                this$0.isMuted = false;

                CastPlaylistBinding castPlaylistBinding2 = this$0.binding;
                if (castPlaylistBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                castPlaylistBinding2.imgVolumeMute.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_volume_on));
            }
        }
        else if (i == 2) {
                CastVideoActivity this$0 = (CastVideoActivity) owner;
                int i4 = CastVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CastVideoBinding castVideoBinding = this$0.binding;
                if (castVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The target is the slider value minus 15, scaled by 1000 into a long, so a slider
                // at 42 gives 27000. Nothing clamps it: a slider at 10 yields -5000. With a null
                // remoteMediaClient the tap does nothing.
                float value = castVideoBinding.seekSlider.getValue() - 15;
                a7.g_2 castController = this$0.remoteMediaClient;
                if (castController != null) {
                    castController.y(new x6.n_2((long) ((float) 1000 * value), 0, false, null));
                }

        } else if (i == 3) {
            CastWebActivity this$0 = (CastWebActivity) owner;
            int i5 = CastWebActivity.defaultPosition;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Cycles on the current index: 0 sets mode 2 (Repeat one), 1 sets mode 3 (Shuffle),
            // and any other index sets mode 1 (Repeat all). The icon and toast label follow the
            // new mode.
            int index = RepeatMode.ordinal(this$0.playbackMode);
            ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
            String notificationVisibility = "";
            if (index != 0) {
                if (index != 1) {
                    this$0.playbackMode =  1;
                    CastWebBinding castWebBinding = this$0.binding;
                    if (castWebBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    castWebBinding.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_repeat_all));
                    notificationVisibility = "Repeat all";
                } else {
                    this$0.playbackMode =  3;
                    CastWebBinding castWebBinding2 = this$0.binding;
                    if (castWebBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    castWebBinding2.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_shuffle));
                    notificationVisibility = "Shuffle";
                }
            } else {
                this$0.playbackMode = 2;
                CastWebBinding castWebBinding3 = this$0.binding;
                if (castWebBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                castWebBinding3.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_repeat_one));
                notificationVisibility = "Repeat one";
            }
            // The toast shows the label chosen above, so each tap reports the mode just entered.
            toastHelper.showToast(this$0, notificationVisibility);

        } else if (i == 4) {
            HelpActivity this$0 = (HelpActivity) owner;
            int i6 = HelpActivity.requestCode;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            HelpBinding helpBinding = this$0.binding;
            if (helpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = helpBinding.txtD7;
            // 0 is View.VISIBLE and 8 is View.GONE. A visible answer collapses with a down arrow.
            // A GONE or INVISIBLE one becomes visible with an up arrow, because newVisibility
            // starts at 0.
            int visibility = view2.getVisibility();
            int newVisibility = 0;
            HelpBinding helpBinding2 = this$0.binding;
            if (visibility == 0) {
                if (helpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                helpBinding2.img7.setImageResource(R.drawable.ic_arrow_down);
                newVisibility = 8;
            } else {
                if (helpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                helpBinding2.img7.setImageResource(R.drawable.ic_arrow_up);
            }

            view2.setVisibility(newVisibility);
        } else if (i == 5) {
            MainActivity.openYoutube((MainActivity) owner);
        } else {
            StartActivity this$2 = (StartActivity) owner;
            int i7 = StartActivity.DEFAULT_RATING;
            Intrinsics.checkNotNullParameter(this$2, "this$0");
            // startActivity throws ActivityNotFoundException when nothing handles
            // android.settings.CAST_SETTINGS. Catching Exception turns that, or any other launch
            // failure, into a Device not supported toast.
            try {
                this$2.startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception e) {
                ToastHelper.ToastInstance.showToast(this$2, "Device not supported");
            }
        }
    }
}
