/*
 * Handles one of four click actions, chosen by the type given at construction, on the activity it
 * holds. Type 0 toggles audio play and pause and swaps the play button icon. Type 1 advances to
 * the next photo. Type 2 shows an interstitial ad from a lazily created shared manager, with a
 * callback bound to the playlist activity. Any other type opens audio on the main activity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;

import a7.CastController;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;

import androidx.core.content.ContextCompat;

import app.databinding.CastAudioBinding;

import runtime.Checks;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 have their own branches, and every other
     * value falls to the default branch.
     */
    public final int type;
    /**
     * Each branch casts this to its own activity class, so it must match the type, or onClick
     * throws ClassCastException.
     */
    public final AppCompatActivity host;

    public ActionClickListener(AppCompatActivity activityHost, int type) {
        this.type = type;
        this.host = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        // Starts as 1 and drops to 0 when there is no controller or it is not playing, so a
        // missing controller counts as paused and leads to the play branch.
        int playing = 1;
        AppCompatActivity activity = this.host;
        switch (which) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) activity;
                int audioPosition = CastAudioActivity.DEFAULT_POSITION;
                Checks.checkParameterNotNull(castAudioActivity, "this$0");
                CastController controller = castAudioActivity.castController;
                if (controller == null || !controller.isPlaying()) {
                    playing = 0;
                }
                // toggles between pause and play, showing the icon of the next action
                if (playing != 0) {
                    // A null binding skips both the icon and the controller call and goes to
                    // throwUninitialized.
                    CastAudioBinding binding = castAudioActivity.viewBinding;
                    if (binding != null) {
                        AppCompatImageView playButton = binding.imgPlay;
                        // While playing, the icon becomes play, the next action, and then playback
                        // is paused.
                        playButton.setImageDrawable(ContextCompat.getDrawable(castAudioActivity, R.drawable.ic_play));
                        CastController currentController = castAudioActivity.castController;
                        if (currentController != null) {
                            currentController.pause();
                        }
                        return;
                    }
                    Checks.throwUninitialized("binding");
                } else {
                    CastAudioBinding binding2 = castAudioActivity.viewBinding;
                    if (binding2 != null) {
                        AppCompatImageView playButton2 = binding2.imgPlay;
                        // While paused, the icon becomes pause and playback starts if a controller
                        // exists. Otherwise only the icon changes.
                        playButton2.setImageDrawable(ContextCompat.getDrawable(castAudioActivity, R.drawable.ic_pause));
                        CastController currentController2 = castAudioActivity.castController;
                        if (currentController2 != null) {
                            currentController2.play();
                        }
                        return;
                    }
                    Checks.throwUninitialized("binding");
                }
                throw null;
            case 1:
                CastPhotoActivity castPhotoActivity = (CastPhotoActivity) activity;
                int photoPosition = CastPhotoActivity.initialPosition;
                Checks.checkParameterNotNull(castPhotoActivity, "this$0");
                castPhotoActivity.showNextPhoto();
                return;
            case 2:
                CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity) activity;
                int playlistFlags = CastPlaylistActivity.noFlags;
                Checks.checkParameterNotNull(castPlaylistActivity, "this$0");
                // Creates the shared manager on first use. Later clicks reuse the same instance.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                Checks.checkNotNull(interstitialAdManager);
                String str = castPlaylistActivity.screenName;
                Checks.checkValueNotNull(str, "screenName");
                // The ad call gets the screen name, which checkValueNotNull has just verified is
                // not null, and a callback holding the playlist activity.
                interstitialAdManager.showAd(castPlaylistActivity, str, new CastPlaylistStopCallback(castPlaylistActivity));
                return;
            default:
                // Reached for any type other than 0 to 2, so host must then be a MainActivity.
                MainActivity.openAudio((MainActivity) activity);
                return;
        }
    }
}
