/*
 * Shows a mobile YouTube page in a WebView, starting from a default address or from a "webUrl"
 * intent extra, and hands every URL added to its history to a YoutubeStreamExtractor.
 * showYoutubeDialog lists videoList in a bottom sheet. A tap stores the chosen stream as
 * ToastHelper's current media and calls openActivity. openActivity shows an interstitial ad; when
 * the ad closes, it either launches CastDeviceActivity for a result or opens CastWebActivity,
 * depending on whether a cast session exists. onCreate must finish first, because onBackPressed
 * and onDestroy use binding without a null check. The cast state listener is attached only between
 * onResume and onPause, and EventBus delivery only works between onStart and onStop.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fd.a0_2;

import app.listeners.HttpRequestBackend;
import app.listeners.ToolbarClickListener;
import app.listeners.YoutubeStreamExtractor;

import app.adapters.YoutubeAdapter;

import app.ads.AdCallback;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;

import app.media.model.CastWeb;

import app.databinding.DialogYoutubeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.ActivityYoutubeBinding;

import callbacks.YoutubeCastStateListener;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import events.DeviceDisconnectedEvent;

import app.utils.ToastHelper;
import youtube.MediaItem;
import youtube.VideoInfo;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class YoutubeActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int INITIAL_INDEX;
    public ActivityYoutubeBinding binding;
    public IntroductoryOverlay introOverlay;
    /**
     * This class never creates this dialog; openActivity only dismisses it when it is non-null and
     * showing, and only on the path where a cast session exists.
     */
    public AlertDialog alertDialog;
    /**
     * Created by showYoutubeDialog and kept, so that a second call while it is showing does
     * nothing; openActivity dismisses it on both routes.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Filled in onCreate from y6.b_2.e(this); every reader null-checks it before use.
     */
    public y6.b_2 castContext;
    public YoutubeCastStateListener castStateListener;
    public MenuItem castMenuItem;
    /**
     * Fixed to "YoutubeActivity" and passed as the screen key to both the banner loader and the
     * interstitial manager.
     */
    public final String screenName;
    /**
     * Registered in onCreate with HttpRequestBackend(this, 3) as the result handler; openActivity
     * uses it to start CastDeviceActivity when no cast session exists.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public YoutubeAdapter youtubeAdapter;
    /**
     * Starts as an empty list; showYoutubeDialog hands this same list to each new YoutubeAdapter.
     */
    public List<MediaItem> videoList;
    /**
     * Null until assigned elsewhere; while it is null, a tap in the sheet skips building the
     * CastWeb but still calls openActivity.
     */
    public VideoInfo currentVideo;
    /**
     * Used unless the launching intent carries a "webUrl" extra.
     */
    public String webUrl;

    public YoutubeActivity() {
        this.screenName = "YoutubeActivity";
        this.videoList = new ArrayList<>();
        this.webUrl = "https://m.youtube.com/";
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the WebView's own history; the activity only closes once no
        // earlier page is left.
        if (binding.webPage.canGoBack()) {
            binding.webPage.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Inflated without a parent so it is not attached until setContentView receives the root
        // of the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_youtube, null, false);
        // Each required view is looked up in turn; the first missing one is reported at the end.
        int missingId = R.id.adMobBanner;
        FrameLayout adMobBanner = (FrameLayout) a0_2.i(view, R.id.adMobBanner);
        if (adMobBanner != null) {
            missingId = R.id.conAdBanner;
            ConstraintLayout conAdBanner = (ConstraintLayout) a0_2.i(view, R.id.conAdBanner);
            if (conAdBanner != null) {
                missingId = R.id.fabDownload;
                FloatingActionButton fabDownload = (FloatingActionButton) a0_2.i(view, R.id.fabDownload);
                if (fabDownload != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) a0_2.i(view, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.webPage;
                        WebView webPage = (WebView) a0_2.i(view, R.id.webPage);
                        if (webPage != null) {
                            // Reached only when all five lookups returned a view; any null skips
                            // this and falls through to the throw below.
                            binding = new ActivityYoutubeBinding((ConstraintLayout) view, adMobBanner, conAdBanner,
                                    fabDownload, progressBar, webPage);
                            ActionBar supportActionBar2 = getSupportActionBar();
                            if (supportActionBar2 != null) {
                                supportActionBar2.setElevation(0.0f);
                            }
                            ActionBar supportActionBar3 = getSupportActionBar();
                            if (supportActionBar3 != null) {
                                supportActionBar3.setTitle("Cast YouTube");
                            }
                            setContentView(binding.rootView);
                            Intent intent = getIntent();
                            // String.valueOf turns a present but null extra into the text "null",
                            // which then becomes the URL that is loaded.
                            if (intent != null && intent.hasExtra("webUrl")) {
                                webUrl = String.valueOf(intent.getStringExtra("webUrl"));
                            }
                            // Created once per activity, then attached in onResume and detached in
                            // onPause.
                            castStateListener = new YoutubeCastStateListener(this, 2);
                            castContext = y6.b_2.e(this);
                            String screenName = this.screenName;
                            BannerAdLoader bannerAdLoader = new BannerAdLoader(screenName);
                            FrameLayout bannerFrame = binding.adMobBanner;
                            // The banner goes into adMobBanner, with conAdBanner passed as its
                            // container.
                            bannerAdLoader.loadBanner(this, bannerFrame, binding.conAdBanner);

                            // These settings are applied before the first loadUrl below, so they
                            // already hold for the first page: JavaScript and DOM storage on, file
                            // access off.
                            binding.webPage.getSettings().setJavaScriptEnabled(true);
                            binding.webPage.getSettings().setDomStorageEnabled(true);
                            binding.webPage.getSettings().setAllowFileAccess(false);
                            binding.webPage.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            binding.webPage.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            binding.webPage.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                                    super.onPageStarted(webView, url, bitmap);
                                }

                                @Override
                                public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                                    // Every visited URL is handed to a background task.
                                    if (url != null) {
                                        YoutubeActivity youtubeActivity = YoutubeActivity.this;
                                        // A new extractor is built for each URL, so a page visit
                                        // and a later reload each start their own task.
                                        YoutubeStreamExtractor extractor = new YoutubeStreamExtractor(youtubeActivity, youtubeActivity);
                                        String[] strArr = {url};
                                        extractor.execute(strArr);
                                    }
                                    super.doUpdateVisitedHistory(webView, url, isReload);
                                }

                                @Override
                                public void onPageFinished(WebView webView, String url) {
                                    super.onPageFinished(webView, url);
                                    ActivityYoutubeBinding activityYoutubeBinding = binding;
                                    View progressBar = activityYoutubeBinding.progressBar;
                                    // Nothing in this class sets the bar visible again, so after
                                    // the first finished page it stays hidden for later
                                    // navigations.
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override // android.webkit.WebViewClient
                                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                                    // Defers to the default behaviour, so links keep loading
                                    // inside this WebView.
                                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                                }
                            });
                            binding.webPage.loadUrl(webUrl);
                            binding.fabDownload.setOnClickListener(new ToolbarClickListener(this, 4));
                            ActivityResultLauncher<Intent> registerForActivityResult =
                                    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HttpRequestBackend(this, 3));
                            activityResultLauncher = registerForActivityResult;
                            return;
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that returned null, so the message names the
        // first absent view, for example conAdBanner if only adMobBanner was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Creates the shared InterstitialAdManager on first use, then shows an ad under screenName.
     * All routing to the next screen happens in onAdClosed, so nothing moves on until the ad is
     * dismissed.
     */
    public final void openActivity() {
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager instance = InterstitialAdManager.instance;
        String screenName = this.screenName;
        instance.showAd(this, screenName, new AdCallback() {
            @Override
            public void onAdClosed() {
                y6.b_2 castContext = YoutubeActivity.this.castContext;
                Dialog dialog = null;
                y6.k_2 sessionManager;
                y6.d_2 castSession;
                // A null context, a null session manager or a null current session all count as no
                // session.
                if (castContext != null && (sessionManager = castContext.c()) != null) {
                    castSession = sessionManager.c();
                } else {
                    castSession = null;
                }
                // Without a cast session the user picks a device first.
                if (castSession == null) {
                    YoutubeActivity youtubeActivity = YoutubeActivity.this;
                    // The device picker's result goes to the HttpRequestBackend registered in
                    // onCreate; the sheet is dismissed only after the launch, and alertDialog is
                    // left alone on this route.
                    youtubeActivity.activityResultLauncher.launch(new Intent(youtubeActivity, CastDeviceActivity.class));
                    BottomSheetDialog youtubeBottomSheet = YoutubeActivity.this.bottomSheetDialog;
                    if (youtubeBottomSheet != null) {
                        Dialog dialog2 = youtubeBottomSheet.isShowing() ? youtubeBottomSheet : null;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // With a session, any showing progress dialog and sheet are dismissed before
                // CastWebActivity starts; that screen relies on the ToastHelper media that the
                // sheet tap set.
                AlertDialog progressDialog = YoutubeActivity.this.alertDialog;
                if (progressDialog != null) {
                    Dialog dialog3 = progressDialog.isShowing() ? progressDialog : null;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                }
                BottomSheetDialog youtubeBottomSheet2 = YoutubeActivity.this.bottomSheetDialog;
                if (youtubeBottomSheet2 != null) {
                    if (youtubeBottomSheet2.isShowing()) {
                        dialog = youtubeBottomSheet2;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                YoutubeActivity youtubeActivity2 = YoutubeActivity.this;
                youtubeActivity2.startActivity(new Intent(youtubeActivity2, CastWebActivity.class));
            }

            @Override
            public void onAdShown() {
            }
        });
    }

    /**
     * Does nothing while the sheet is already showing. Otherwise it inflates a new sheet and
     * adapter each time, replacing any earlier dismissed sheet. The adapter gets the current
     * videoList and currentVideo at that moment.
     */
    public final void showYoutubeDialog() {
        Dialog bottomSheetDialog2 = bottomSheetDialog;
        if (bottomSheetDialog2 != null) {
            Dialog dialog = bottomSheetDialog2.isShowing() ? bottomSheetDialog2 : null;
            if (dialog != null) {
                return;
            }
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_youtube, null, false);
        int missingId = R.id.recYoutube;
        RecyclerView recYoutube = (RecyclerView) a0_2.i(view, R.id.recYoutube);
        if (recYoutube != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) a0_2.i(view, R.id.txtTitle);
            if (txtTitle != null) {
                // Built only after both lookups succeed; a null one falls through to the throw
                // with its ID.
                DialogYoutubeBinding inflate = new DialogYoutubeBinding((ConstraintLayout) view, recYoutube, txtTitle, 2);
                BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
                bottomSheetDialog = bottomSheetDialog3;
                bottomSheetDialog3.setContentView(inflate.getRoot());
                YoutubeAdapter youtubeAdapter2 = new YoutubeAdapter(this, videoList, currentVideo);
                youtubeAdapter = youtubeAdapter2;
                youtubeAdapter2.listener = new YoutubeAdapter.OnYoutubeClickListener() {
                    @Override
                    public void onVideoClick(MediaItem it) {
                        // Reads the activity's currentVideo at click time, not the one the adapter
                        // got, and takes only url from the clicked item.
                        VideoInfo youtubeVideo = YoutubeActivity.this.currentVideo;
                        if (youtubeVideo != null) {
                            String title = youtubeVideo.title;
                            String hqImageUrl = "http://i.ytimg.com/vi/" + youtubeVideo.videoId + "/hqdefault.jpg";
                            String url = it.url;
                            ToastHelper.currentMedia = new CastWeb(title, hqImageUrl, url, youtubeVideo.videoLength);
                            // The list holds exactly this one item and cannot be changed in size.
                            ToastHelper.webMediaList = Collections.singletonList(ToastHelper.currentMedia);
                        }
                        // Called even when currentVideo is null, in which case whatever
                        // ToastHelper.currentMedia held before is what gets cast.
                        YoutubeActivity.this.openActivity();
                    }
                };
                RecyclerView recyclerView = (RecyclerView) inflate.recYoutube;
                // A layout manager is set before the adapter so that the RecyclerView can lay out
                // rows as soon as it has data.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                YoutubeAdapter youtubeAdapter3 = youtubeAdapter;
                recyclerView.setAdapter(youtubeAdapter3);
                Dialog bottomSheetDialog4 = bottomSheetDialog;
                if (bottomSheetDialog4 != null) {
                    bottomSheetDialog4.show();
                }
                return;
            }
        }
        // missingId names whichever of recYoutube or txtTitle was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cast, menu);
        // Returning true makes Android show the inflated menu with its cast item.
        castMenuItem = y6.a_2.a(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy; after destroy() the
        // WebView must not be used.
        binding.webPage.stopLoading();
        binding.webPage.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow closes the activity directly, unlike back, which first walks the
        // WebView's history.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent deviceDisconnectedEvent) {
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final void onPause() {
        super.onPause();
        y6.b_2 castContext2 = castContext;
        if (castContext2 != null) {
            YoutubeCastStateListener castStateListener2 = castStateListener;
            // Removes the listener added in onResume, so cast state changes are not delivered
            // while the activity is paused.
            castContext2.f(castStateListener2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        y6.b_2 castContext2 = castContext;
        if (castContext2 != null) {
            YoutubeCastStateListener castStateListener2 = castStateListener;
            castContext2.a(castStateListener2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so there is one registration per visible period;
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After this, DeviceDisconnectedEvent is no longer delivered until the next onStart.
        EventBus.getDefault().unregister(this);
    }

    static {
        // Assigned once when the class loads.
        INITIAL_INDEX = 0;
    }
}
