/*
 * Routes a click on one of several cast-screen controls to that screen's action, picked by kind.
 * The actions are: seek the audio player back or the playlist player forward by 15 seconds, play
 * the next video, stop web casting behind an interstitial ad, fold or unfold a help answer, or
 * open the help screen. The host given at construction must be the activity type its kind expects,
 * because each branch casts it without checking. A mismatch throws ClassCastException on the first
 * click, not at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;
import androidx.appcompat.app.AppCompatActivity;
import app.databinding.CastAudioBinding;
import app.databinding.CastPlaylistBinding;
import app.databinding.HelpBinding;
import a7.CastController;
import app.runtime.Checks;
import app.seek.SeekCommand;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

public final class ControlClickListener2 implements View.OnClickListener {
    /**
     * Screen the click acts on; it is set once and read again on every click.
     */
    public final AppCompatActivity target;
    /**
     * Branch selector: 0 seeks audio back, 1 seeks the playlist forward, 2 plays the next video, 3
     * stops the web cast via an ad, 4 toggles the help answer, and any other value opens help from
     * the start screen.
     */
    public final int kind;

    public ControlClickListener2(AppCompatActivity host, int kind) {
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
                CastAudioBinding storedBinding = host.viewBinding;
                CastAudioBinding castAudioBinding = storedBinding;
                // The binding must be set before the seek slider can be read; the same check is
                // repeated before every binding access in this class.
                if (storedBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    castAudioBinding = null;
                }
                // Seek 15 seconds back
                float position = (castAudioBinding.seekDuration.getValue() - 15) * 1000;
                // The target computed above is in milliseconds: a slider value of 40 gives (40 -
                // 15) * 1000 = 25000, and values under 15 give a negative target that is passed on
                // unchanged.
                CastController castController = host.castController;
                // Without a cast controller nothing is sent, so the click has no effect.
                if (castController != null) {
                    castController.seek(new SeekCommand((long) position, 0, false, null));
                }
                return;
            }
            case 1 -> {
                CastPlaylistActivity host = (CastPlaylistActivity) this.target;
                int flags = CastPlaylistActivity.noFlags;
                Checks.checkNotNullParameter(host, "this$0");
                CastPlaylistBinding storedBinding = host.binding;
                CastPlaylistBinding binding = storedBinding;
                if (storedBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                // Seek 15 seconds forward
                float position = (binding.seekDuration.getValue() + 15) * 1000L;
                // Forward seek mirrors the audio case: a slider value of 40 gives (40 + 15) * 1000
                // = 55000 ms, with no upper bound applied here.
                CastController castController = host.remoteMediaClient;
                if (castController != null) {
                    castController.seek(new SeekCommand((long) position, 0, false, null));
                }
                return;
            }
            case 2 -> {
                CastVideoActivity host = (CastVideoActivity) this.target;
                int requestCode = CastVideoActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                // Choosing and loading the next video is left entirely to the activity.
                host.playNext();
                return;
            }
            case 3 -> {
                CastWebActivity host = (CastWebActivity) this.target;
                int position = CastWebActivity.defaultPosition;
                Checks.checkNotNullParameter(host, "this$0");
                // The interstitial manager is created on first use and kept in the static
                // instance, so later clicks from any screen reuse the same one.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager companion = InterstitialAdManager.instance;
                Checks.checkNotNull(companion);
                String str = host.screenName;
                Checks.checkNotNullExpressionValue(str, "screenName");
                // The actual stop runs in CastWebStopCallback, which showAd receives together with
                // the screen name; nothing here stops casting directly.
                companion.showAd(host, str, new CastWebStopCallback(host));
                return;
            }
            case 4 -> {
                HelpActivity host = (HelpActivity) this.target;
                int num = HelpActivity.requestCode;
                Checks.checkNotNullParameter(host, "this$0");
                HelpBinding storedBinding = host.binding;
                HelpBinding binding = storedBinding;
                if (storedBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                View contentView = binding.txtD6;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so i is the opposite of the
                // current state: a shown answer gets hidden and a hidden one shown.
                int i = contentView.getVisibility() == 0 ? 8 : 0;
                // The arrow follows the new state, down when collapsing and up when expanding, and
                // is set before the visibility changes.
                if (contentView.getVisibility() == 0) {
                    HelpBinding storedBinding2 = host.binding;
                    HelpBinding binding2 = storedBinding2;
                    if (storedBinding2 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    binding2.img6.setImageResource(R.drawable.ic_arrow_down);
                } else {
                    HelpBinding storedBinding3 = host.binding;
                    HelpBinding binding3 = storedBinding3;
                    if (storedBinding3 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        binding3 = null;
                    }
                    binding3.img6.setImageResource(R.drawable.ic_arrow_up);
                }
                contentView.setVisibility(i);
                return;
            }
            default -> {
                StartActivity host = (StartActivity) this.target;
                int rating = StartActivity.DEFAULT_RATING;
                Checks.checkNotNullParameter(host, "this$0");
                // The start screen is not finished here, so it stays on the back stack under help.
                host.startActivity(new Intent(host, HelpActivity.class));
                return;
            }
        }
    }
}
