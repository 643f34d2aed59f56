/*
 * Handles the transport and volume buttons of the cast screens, chosen by kind. These are: next
 * audio track, previous photo, playlist play/pause, video volume down, web mute toggle, or opening
 * videos from the main screen. Each branch casts the stored host to the activity its kind expects
 * and reads or changes that activity's fields, such as currentIndex, isMuted and lastVolume.
 * Because the listener holds no state of its own, the effect of repeated clicks depends only on
 * those fields.
 */
package app.listeners;

import android.view.View;

import app.adapters.CastPhotoAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.cast.CastDevice2;
import androidx.core.content.ContextCompat;
import app.databinding.CastPhotoBinding;
import app.databinding.CastPlaylistBinding;
import app.databinding.CastWebBinding;
import a7.CastController;
import app.runtime.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Activity the click acts on; its concrete type must match kind.
     */
    public final AppCompatActivity target;
    /**
     * 0 next audio, 1 previous photo, 2 play/pause, 3 video volume down, 4 web mute toggle,
     * anything else opens videos from MainActivity.
     */
    public final int kind;

    public PlayerControlClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void onClick(View arg0) {
        switch (kind) {
            case 0 -> {
                CastAudioActivity host = (CastAudioActivity) this.target;
                int requestCode = CastAudioActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(host, "this$0");
                host.playNext();
                return;
            }
            case 1 -> {
                CastPhotoActivity host = (CastPhotoActivity) this.target;
                int defaultPosition = CastPhotoActivity.initialPosition;
                Checks.checkNotNullParameter(host, "this$0");
                int previousIndex = host.currentIndex - 1;
                // Stepping back stops at the first photo: from index 3 the index becomes 2, while
                // at index 0 the click does nothing.
                if (previousIndex >= 0) {
                    // The index is stored first so the load and the scroll and selection calls
                    // below all use the new position.
                    host.currentIndex = previousIndex;
                    host.loadCurrentPhoto();
                    CastPhotoBinding storedBinding = host.viewBinding;
                    CastPhotoBinding viewBinding = storedBinding;
                    if (storedBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        viewBinding = null;
                    }
                    // The pager and the thumbnail list are both scrolled, and the adapter
                    // highlight moved, so all three views agree on the current photo.
                    viewBinding.recPhotoPager.scrollToPosition(host.currentIndex);
                    CastPhotoBinding storedBinding2 = host.viewBinding;
                    CastPhotoBinding viewBinding2 = storedBinding2;
                    if (storedBinding2 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        viewBinding2 = null;
                    }
                    viewBinding2.recPhotoView.scrollToPosition(host.currentIndex);
                    CastPhotoAdapter storedAdapter = host.photoAdapter;
                    CastPhotoAdapter photoAdapter = storedAdapter;
                    if (storedAdapter == null) {
                        Checks.throwUninitializedPropertyAccessException("castPhotoViewAdapter");
                        photoAdapter = null;
                    }
                    photoAdapter.setSelectedPosition(host.currentIndex);
                    return;
                }
                return;
            }
            case 2 -> {
                CastPlaylistActivity host = (CastPlaylistActivity) this.target;
                int flags = CastPlaylistActivity.noFlags;
                Checks.checkNotNullParameter(host, "this$0");
                CastController castController = host.remoteMediaClient;
                // A missing controller counts as not playing, so the branch below shows the pause
                // icon even though play() cannot be sent.
                boolean isPlaying = castController != null && castController.isPlaying();
                if (isPlaying) {
                    CastPlaylistBinding storedBinding = host.binding;
                    CastPlaylistBinding playingBinding = storedBinding;
                    if (storedBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        playingBinding = null;
                    }
                    // The icon shows the action the button will perform next: while playing it
                    // becomes play and playback is paused; otherwise it becomes pause and playback
                    // starts.
                    playingBinding.imgPlay.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_play));
                    CastController castController2 = host.remoteMediaClient;
                    if (castController2 != null) {
                        castController2.pause();
                    }
                } else {
                    CastPlaylistBinding storedBinding = host.binding;
                    CastPlaylistBinding binding = storedBinding;
                    if (storedBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.imgPlay.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_pause));
                    CastController castController3 = host.remoteMediaClient;
                    if (castController3 != null) {
                        castController3.play();
                    }
                }
                return;
            }
            case 3 -> {
                CastVideoActivity host = (CastVideoActivity) this.target;
                int requestCode = CastVideoActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                CastDevice2 castDevice = host.castSession;
                if (castDevice != null) {
                    // Volume drops by a fixed 0.02 per click, for example 0.50 to 0.48, and the
                    // new value is applied through CastVideoVolumeDownRunnable on the UI thread.
                    double volume = castDevice.getVolume() - 0.02d;
                    host.runOnUiThread(new CastVideoVolumeDownRunnable(host, volume));
                }
                return;
            }
            case 4 -> {
                CastWebActivity host = (CastWebActivity) this.target;
                int num = CastWebActivity.defaultPosition;
                Checks.checkNotNullParameter(host, "this$0");
                // Mute remembers the current volume in lastVolume and sets the device to 0.0, so
                // unmute can restore it.
                if (!host.isMuted) {
                    // Remember the current volume before muting
                    CastDevice2 castSession = host.castSession;
                    if (castSession != null) {
                        // If there is no session, lastVolume keeps its earlier value, yet isMuted
                        // and the icon still switch to muted.
                        host.lastVolume = castSession.getVolume();
                    }
                    CastDevice2 castSession2 = host.castSession;
                    if (castSession2 != null) {
                        castSession2.setVolume(0.0d);
                    }
                    host.isMuted = true;
                    CastWebBinding binding2 = host.binding;
                    CastWebBinding b2d = binding2;
                    if (binding2 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        b2d = null;
                    }
                    b2d.imgVolumeMute.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_volume_off));
                    return;
                }
                // Unmute restores lastVolume; the flag and icon flip back even when no session is
                // present to receive the volume.
                CastDevice2 castSession4 = host.castSession;
                if (castSession4 != null) {
                    castSession4.setVolume(host.lastVolume);
                }
                host.isMuted = false;
                CastWebBinding binding = host.binding;
                CastWebBinding castWebBinding = binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    castWebBinding = null;
                }
                castWebBinding.imgVolumeMute.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_volume_on));
                return;
            }
            default -> {
                MainActivity host = (MainActivity) this.target;
                // Opening the video list is done by a static helper on MainActivity that takes the
                // activity.
                MainActivity.openVideos(host);
                return;
            }
        }
    }
}
