/*
 * Handles a second set of cast-screen buttons, chosen by kind. These are: cycling the audio repeat
 * mode, moving to the previous playlist item with wrap-around, stopping the video cast behind an
 * interstitial ad, lowering web cast volume, or loading an app-open ad and closing the start
 * screen. Each branch casts the stored host to its expected activity and updates that activity's
 * fields or delegates to it.
 */
package app.listeners;

import android.app.Application;
import android.view.View;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.databinding.CastAudioBinding;
import app.enums.RepeatMode;
import app.runtime.Checks;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

public final class ViewActionClickListener implements View.OnClickListener {

    public final AppCompatActivity target;
    /**
     * 0 repeat mode, 1 previous playlist item, 2 stop video via ad, 3 web volume down, anything
     * else loads an ad and finishes StartActivity.
     */
    public final int kind;

    public ViewActionClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void onClick(View arg0) {
        switch (this.kind) {
            case 0 -> {
                CastAudioActivity host = (CastAudioActivity) this.target;
                int requestCode = CastAudioActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(host, "this$0");
                // The switch uses RepeatMode.ordinal of the stored value, while the branches store
                // the plain codes 1, 2 and 3, so each click advances one step in a fixed cycle.
                switch (RepeatMode.ordinal(host.repeatMode)) {
                    case 0: {
                        ToastHelper.Companion appConfig = ToastHelper.ToastInstance;
                        // From ordinal 0 the mode becomes 2, shown as repeat one with its icon and
                        // toast.
                        host.repeatMode = 2;
                        CastAudioBinding storedBinding = host.viewBinding;
                        CastAudioBinding viewBinding = storedBinding;
                        if (storedBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                        }
                        viewBinding.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_repeat_one));
                        appConfig.showToast(host, "Repeat one");
                        return;
                    }
                    case 1: {
                        ToastHelper.Companion appConfig = ToastHelper.ToastInstance;
                        // From ordinal 1 the mode becomes 3, shown as shuffle.
                        host.repeatMode = 3;
                        CastAudioBinding storedBinding = host.viewBinding;
                        CastAudioBinding viewBinding = storedBinding;
                        if (storedBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                        }
                        viewBinding.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_shuffle));
                        appConfig.showToast(host, "Shuffle");
                        return;
                    }
                    case 2:
                    default: {
                        ToastHelper.Companion appConfig = ToastHelper.ToastInstance;
                        // Ordinal 2 and any unexpected value fall back to mode 1, shown as repeat
                        // all.
                        host.repeatMode = 1;
                        CastAudioBinding storedBinding = host.viewBinding;
                        CastAudioBinding viewBinding = storedBinding;
                        if (storedBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            viewBinding = null;
                        }
                        viewBinding.imgPlayMode.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.ic_repeat_all));
                        appConfig.showToast(host, "Repeat all");
                        return;
                    }
                }
            }
            case 1 -> {
                CastPlaylistActivity host = (CastPlaylistActivity) this.target;
                int flags = CastPlaylistActivity.noFlags;
                Checks.checkNotNullParameter(host, "this$0");
                // Wrap around to the last entry when at the start of the playlist
                int number = host.playlistPosition == 0 ? ToastHelper.playlistItems.size() : host.playlistPosition;
                // For example, with 4 items at position 0 the new position is 4 - 1 = 3; at
                // position 2 it is 1. loadMedia then runs with the updated position.
                host.playlistPosition = number - 1;
                host.loadMedia(true);
                return;
            }
            case 2 -> {
                CastVideoActivity host = (CastVideoActivity) this.target;
                int requestCode = CastVideoActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                // The ad manager is created lazily and shared through the static instance, as on
                // the other screens.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager companion = InterstitialAdManager.instance;
                Checks.checkNotNull(companion);
                String screenName = host.screenName;
                Checks.checkNotNullExpressionValue(screenName, "screenName");
                // Stopping the video cast is left to CastVideoStopCallback, handed to showAd.
                companion.showAd(host, screenName, new CastVideoStopCallback(host));
                return;
            }
            case 3 -> {
                CastWebActivity host = (CastWebActivity) this.target;
                int position = CastWebActivity.defaultPosition;
                Checks.checkNotNullParameter(host, "this$0");
                y6.d_2 castSession = host.castSession;
                if (castSession != null) {
                    // Volume drops by 0.02 per click, and WebVolumeRunnable applies it on the UI
                    // thread; with no session the click does nothing.
                    double volume = castSession.getVolume() - 0.02d;
                    host.runOnUiThread(new WebVolumeRunnable(host, volume));
                }
                return;
            }
            default -> {
                StartActivity host = (StartActivity) this.target;
                int rating = StartActivity.DEFAULT_RATING;
                Checks.checkNotNullParameter(host, "this$0");
                // App-open ad manager is created on first use and kept in the static instance.
                if (AppOpenAdManager.instance == null) {
                    AppOpenAdManager.instance = new AppOpenAdManager();
                }
                AppOpenAdManager companion = AppOpenAdManager.instance;
                Checks.checkNotNull(companion);
                Application application = host.getApplication();
                Checks.checkNotNullExpressionValue(application, "application");
                // Loading uses the Application rather than the activity, which is finished right
                // after.
                companion.loadAd(application);
                host.finish();
                return;
            }
        }
    }
}
