/*
 * Handles clicks for several screens. The action code given at construction picks the behavior,
 * and the stored activity is cast to the type that action expects, so passing the wrong activity
 * for a code fails with a ClassCastException. Codes 0 to 5 cover an interstitial ad on the audio
 * cast screen, toggling a photo slideshow, raising the cast volume, toggling mute on the video
 * screen, the main screen's cast button and retrying the splash config load. Any other code acts
 * on a rating chosen on the start screen. Activity fields such as the cast session, mute state and
 * dialogs are read and written directly.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import b.StringBuilders;
import b0.Checks;
import ce.ServiceFactory;
import app.databinding.DialogViewBinding;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.text.StringsKt;
import fd.ViewFinder;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdConfigCallback;
import app.ads.AdService;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ads.SplashAdCallback;
import app.databinding.CastVideoBinding;
import app.databinding.SplashBinding;
import app.ads.ServiceHolder;
import y6.CastSessionHandle;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 5 have their own cases, and every other value goes
     * to the rating branch.
     */
    public final int action;
    public final AppCompatActivity activity;

    public ClickHandler(AppCompatActivity obj, int i) {
        this.action = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = null;
        switch (this.action) {
            case 0: {
                CastAudioActivity castAudioActivity = (CastAudioActivity) this.activity;
                // The shared ad manager is created on first use and reused after that.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager adManager = InterstitialAdManager.instance;
                String screenName = castAudioActivity.screenTag;
                // The screen tag goes with the ad request, and the follow-up work is handed to a
                // callback built from the same activity.
                adManager.showAd(castAudioActivity, screenName, new CastAudioStopCallback(castAudioActivity));
                return;
            }
            case 1: {
                CastPhotoActivity castPhotoActivity = (CastPhotoActivity) this.activity;
                // A single button both starts and pauses the slideshow; the slideshowActive flag
                // decides which.
                if (!castPhotoActivity.slideshowActive) {
                    castPhotoActivity.startSlideshow();
                } else {
                    castPhotoActivity.pauseSlideshow();
                }
                return;
            }
            case 2: {
                CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity) this.activity;
                CastSessionHandle session = castPlaylistActivity.castSession;
                if (session != null) {
                    // Each click asks for 0.02 above the session's current volume, so 0.50 becomes
                    // 0.52. Without a session nothing happens.
                    double volume = session.getVolume() + 0.02;
                    // The new volume is applied through a runnable on the UI thread rather than
                    // set directly here.
                    castPlaylistActivity.runOnUiThread(new CastVolumeUpRunnable(castPlaylistActivity, volume, 1));
                }
                return;
            }
            case 3: {
                CastVideoActivity castVideoActivity = (CastVideoActivity) this.activity;
                AppCompatImageView volumeIcon;
                int iconRes;
                // Without a session the mute flag and the icon still toggle, but no volume is read
                // or changed.
                if (!castVideoActivity.isMuted) {
                    // remember the current volume so unmuting can restore it
                    CastSessionHandle session = castVideoActivity.castSession;
                    if (session != null) {
                        castVideoActivity.lastVolume = session.getVolume();
                    }
                    CastSessionHandle session2 = castVideoActivity.castSession;
                    if (session2 != null) {
                        session2.setVolume(0.0);
                    }
                    castVideoActivity.isMuted = true;
                    CastVideoBinding binding = castVideoActivity.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    volumeIcon = binding.imgVolume;
                    iconRes = R.drawable.ic_volume_off;
                } else {
                    CastSessionHandle session = castVideoActivity.castSession;
                    if (session != null) {
                        // Restores the value saved on the last mute, so a volume of 0.6 that was
                        // muted to 0.0 comes back as 0.6.
                        session.setVolume(castVideoActivity.lastVolume);
                    }
                    castVideoActivity.isMuted = false;
                    CastVideoBinding binding = castVideoActivity.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    volumeIcon = binding.imgVolume;
                    iconRes = R.drawable.ic_volume_on;
                }
                // Both branches meet here, so the icon always matches the new isMuted value.
                volumeIcon.setImageDrawable(ContextCompat.getDrawable(castVideoActivity, iconRes));
                return;
            }
            case 4:
                // The main screen's cast button logic is a static method on MainActivity.
                MainActivity.onCastButtonClick((MainActivity) this.activity);
                return;
            case 5: {
                SplashActivity splashActivity = (SplashActivity) this.activity;
                SplashBinding binding = splashActivity.binding;
                if (binding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                // The retry button and the loader change visibility before the two config requests
                // are queued.
                View btnRetry = (Button) binding.btnRetry;
                btnRetry.setVisibility(8);
                SplashBinding binding2 = splashActivity.binding;
                if (binding2 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                View lottieLoader = (LottieAnimationView) binding2.lottieLoader;
                lottieLoader.setVisibility(0);
                if (AppOpenAdManager.instance == null) {
                    AppOpenAdManager.instance = new AppOpenAdManager();
                }
                AppOpenAdManager adManager = AppOpenAdManager.instance;
                Application application = splashActivity.getApplication();
                // The shared request factory is built once, with a Gson converter, and kept in
                // ServiceHolder for later calls.
                if (ServiceHolder.serviceFactory == null) {
                    ServiceFactory.Builder builder = new ServiceFactory.Builder();
                    builder.baseUrl("https://config.example/");
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.converterFactories.add(converterFactory);
                    ServiceHolder.serviceFactory = builder.build();
                }
                ServiceFactory serviceFactory = ServiceHolder.serviceFactory;
                AdService adService = serviceFactory.create(AdService.class);
                String packageName = splashActivity.getPackageName();
                // The ad-config key is the package name with dots replaced by underscores and a
                // trailing 2, so a.b.c becomes a_b_c2. The response goes to AdConfigCallback,
                // which gets the activity, the ad manager and the application.
                adService.getAdConfig(StringsKt.replace(packageName, ".", "_", false) + "2").enqueue(new AdConfigCallback(splashActivity, adManager, application, splashActivity, splashActivity));
                if (ServiceHolder.serviceFactory == null) {
                    ServiceFactory.Builder builder = new ServiceFactory.Builder();
                    builder.baseUrl("https://config.example/");
                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    builder.converterFactories.add(converterFactory);
                    ServiceHolder.serviceFactory = builder.build();
                }
                ServiceFactory serviceFactory2 = ServiceHolder.serviceFactory;
                // A second, separate request fetches the app config. Both calls are queued
                // asynchronously, so their callbacks can finish in either order.
                serviceFactory2.create(AdService.class).getAppConfig().enqueue(new SplashAdCallback(splashActivity));
                return;
            }
            default: {
                StartActivity startActivity = (StartActivity) this.activity;
                // Any rating sheet still showing is dismissed before the chosen rating is acted
                // on.
                BottomSheetDialog rateBottomSheet = startActivity.bottomSheetDialog;
                if (rateBottomSheet != null) {
                    if (!rateBottomSheet.isShowing()) {
                        rateBottomSheet = null;
                    }
                    if (rateBottomSheet != null) {
                        rateBottomSheet.dismiss();
                    }
                }
                // Any rating other than 5 opens the feedback dialog; a rating of 5 goes straight
                // to the store page.
                if (startActivity.ratingIndex != 5) {
                    View dialogView = startActivity.getLayoutInflater().inflate(R.layout.dialog_feedback, null, false);
                    // missingId always holds the ID looked up last. If a lookup returns null, the
                    // exception names that view; for example, a layout without txtCancel reports
                    // txtCancel.
                    int missingId = R.id.layFeedback;
                    AppCompatEditText layFeedback = (AppCompatEditText) ViewFinder.findChildViewById(dialogView, R.id.layFeedback);
                    if (layFeedback != null) {
                        missingId = R.id.txtCancel;
                        View txtCancel = (TextView) ViewFinder.findChildViewById(dialogView, R.id.txtCancel);
                        if (txtCancel != null) {
                            missingId = R.id.txtFeedback;
                            View txtFeedback = (TextView) ViewFinder.findChildViewById(dialogView, R.id.txtFeedback);
                            if (txtFeedback != null) {
                                missingId = R.id.txtTitle;
                                TextView txtTitle = (TextView) ViewFinder.findChildViewById(dialogView, R.id.txtTitle);
                                if (txtTitle != null) {
                                    // All four views were found, so the binding is built from the
                                    // inflated root and those views.
                                    DialogViewBinding feedbackBinding = new DialogViewBinding((ConstraintLayout) dialogView, layFeedback, txtCancel, txtFeedback, txtTitle, 2);
                                    (startActivity.alertDialogBuilder = new AlertDialog.Builder(startActivity)).setView(feedbackBinding.getRoot());
                                    AlertDialog.Builder builder = startActivity.alertDialogBuilder;
                                    if (builder != null) {
                                        dialog = builder.create();
                                    }
                                    if (dialog != null) {
                                        dialog.setCancelable(false);
                                    }
                                    // The cancel view closes through ActionClickListener2 with
                                    // action 5. The feedback view's listener gets the binding, the
                                    // activity and the dialog.
                                    txtCancel.setOnClickListener(new ActionClickListener2(dialog, 5));
                                    txtFeedback.setOnClickListener(new FeedbackSubmitListener(feedbackBinding, startActivity, dialog));
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The store URI is built from the app's own package name.
                Uri uri = Uri.parse(StringBuilders.of("market://details?id=").append(startActivity.getPackageName()).toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(1208483840);
                try {
                    startActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(StringBuilders.of("http://play.google.com/store/apps/details?id=")
                            .append(startActivity.getPackageName()).toString())));
                }
                return;
            }
        }
    }
}
