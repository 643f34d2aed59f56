/*
 * Lists the device's video folders, each with its video count, and opens a folder through an
 * interstitial ad, with ads either mixed into the list or shown as a bottom banner. onCreate binds
 * the layout, queries MediaStore for video buckets and builds VideoAlbum entries. It then either
 * inserts AdItem placeholders into videoAlbums and hides or loads the bottom banner, or just loads
 * the banner, before handing the list to VideoAlbumAdapter. A back-press callback shows an
 * interstitial with VideoAlbumCloseListener. The cast state listener is attached only between
 * onResume and onPause, and the EventBus subscription is live only between onStart and onStop.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import fd.ViewFinder;
import app.listeners.MessageCallback;
import app.listeners.VideoAlbumOpenListener;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.adapters.VideoAlbumAdapter;
import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;
import app.databinding.VideoAlbumBinding;
import events.DeviceDisconnectedEvent;
import kotlin.Unit;
import common.AdItem;
import app.utils.ToastHelper;
import app.media.model.VideoAlbum;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import y6.CastContext;
import y6.CastMenuHelper;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Once ads are inserted, videoAlbums holds both VideoAlbum and AdItem objects in one raw
 * ArrayList, and the adapter receives that mixed list.
 */
public final class VideoAlbumActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public VideoAlbumBinding binding;
    public VideoAlbumAdapter videoAlbumAdapter;
    public MenuItem castMenuItem;
    /**
     * Created in onCreate, added in onResume and removed in onPause. The same object is passed to
     * both calls.
     */
    public MessageCallback castStateListener;
    public IntroductoryOverlay introOverlay;
    /**
     * Obtained in onCreate. While it is null, onResume and onPause skip the listener calls.
     */
    public CastContext castContext;

    public final String screenName = "VideoAlbumActivity";

    /**
     * The list the adapter shows. It is filled with VideoAlbum entries first, and AdItem
     * placeholders may be inserted into it afterwards.
     */
    public ArrayList videoAlbums = new ArrayList<>();

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Checks.checkNotNullParameter(disconnected, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_video_album, null, false);
        // missingId tracks the view currently being looked up, so the exception at the end names
        // the first required view that is missing.
        int missingId = R.id.adMobBanner;
        FrameLayout adMobBannerView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adMobBanner);
        if (adMobBannerView != null) {
            missingId = R.id.conAdBanner;
            ConstraintLayout conAdBannerView = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.conAdBanner);
            if (conAdBannerView != null) {
                missingId = R.id.recVideo;
                RecyclerView recVideoView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recVideo);
                if (recVideoView != null) {
                    this.binding = new VideoAlbumBinding((ConstraintLayout) view, adMobBannerView, conAdBannerView, recVideoView);
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setElevation(0.0f);
                    }
                    ActionBar supportActionBar3 = getSupportActionBar();
                    if (supportActionBar3 != null) {
                        supportActionBar3.setTitle("Video");
                    }
                    VideoAlbumBinding videoAlbumBinding = this.binding;
                    if (videoAlbumBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        videoAlbumBinding = null;
                    }
                    setContentView((ConstraintLayout) videoAlbumBinding.root);
                    this.castStateListener = new MessageCallback(this, 2);
                    this.castContext = CastContext.getSharedInstance(this);
                    Uri EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // The projection holds only the bucket columns, so each row is one video and a
                    // bucket appears once for every video it holds. Sorting by bucket_display_name
                    // makes the first row of each bucket arrive in name order, so the finished
                    // album list is sorted by folder name.
                    Cursor query = getContentResolver().query(EXTERNAL_CONTENT_URI, new String[]{"bucket_id", "bucket_display_name"}, null, null, "bucket_display_name");
                    // Bucket IDs seen so far. contains() keeps one album per bucket, scanning this
                    // list for every row.
                    ArrayList<String> arrayList = new ArrayList<>();
                    ArrayList arrayList2 = new ArrayList();
                    // One entry per video bucket, with the number of videos it holds
                    if (query != null) {
                        while (query.moveToNext()) {
                            String bucketId = query.getString(query.getColumnIndex("bucket_id"));
                            if (!arrayList.contains(bucketId)) {
                                String albumName = query.getString(query.getColumnIndex("bucket_display_name"));
                                // A null display name becomes "0", so VideoAlbum always receives a
                                // non-null name.
                                if (albumName == null) {
                                    albumName = "0";
                                }
                                ContentResolver contentResolver = getContentResolver();
                                // A second query runs for each new bucket, and getCount gives the
                                // number of videos matching that bucket_id. For example, with 3
                                // buckets holding 10 videos, the outer loop reads 10 rows and runs
                                // 3 count queries.
                                Cursor query2 = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "bucket_id = " + bucketId, null, null);
                                // A null cursor counts as 0 videos.
                                int count = query2 != null ? query2.getCount() : 0;
                                if (query2 != null) {
                                    query2.close();
                                }
                                Checks.checkNotNullExpressionValue(bucketId, "bucketId");
                                arrayList2.add(new VideoAlbum(bucketId, albumName, count));
                                arrayList.add(bucketId);
                            }
                        }
                        // Closed only after every row is read. With a null cursor, nothing is
                        // added and the album list stays empty.
                        query.close();
                    }
                    this.videoAlbums.addAll(arrayList2);
                    AdConfig.Companion adConfig = AdConfig.Companion;
                    // There are three outcomes. With ads disabled for VideoAlbumAdapter, the
                    // bottom banner is loaded. With ads enabled and shouldShowAds true,
                    // placeholders are inserted and then the size check runs. With ads enabled and
                    // shouldShowAds false, nothing is inserted but the size check below still
                    // runs.
                    if (adConfig.isAdEnabled(this, VideoAlbumAdapter.class.getSimpleName())) {
                        if (adConfig.shouldShowAds(this)) {
                            ToastHelper.Companion companion = ToastHelper.ToastInstance;
                            // Insert an ad placeholder after every adInterval albums
                            int interval = ToastHelper.adInterval;
                            // The step is interval + 1 because each insert shifts later albums by
                            // one. With an interval of 3 and 7 albums, an AdItem goes in at 3
                            // (size 8), then at 7 (size 9), and then i is 11 and the loop stops.
                            // The result is albums 0-2, an ad, albums 3-5, an ad, then album 6.
                            for (int i = interval; i < this.videoAlbums.size(); i += interval + 1) {
                                this.videoAlbums.add(i, new AdItem());
                            }
                        }
                        // The size counts any placeholders just inserted. A list longer than
                        // adInterval hides the bottom banner container; otherwise a banner is
                        // loaded into it.
                        if (this.videoAlbums.size() > ToastHelper.adInterval) {
                            VideoAlbumBinding videoAlbumBinding2 = this.binding;
                            if (videoAlbumBinding2 == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                videoAlbumBinding2 = null;
                            }
                            ConstraintLayout constraintLayout = (ConstraintLayout) videoAlbumBinding2.conAdBanner;
                            Checks.checkNotNullExpressionValue(constraintLayout, "binding.conAdBanner");
                            AdUtilsKt.hide(constraintLayout);
                        } else {
                            BannerAdLoader bannerAdLoader = new BannerAdLoader(this.screenName);
                            VideoAlbumBinding videoAlbumBinding3 = this.binding;
                            if (videoAlbumBinding3 == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                videoAlbumBinding3 = null;
                            }
                            FrameLayout frameLayout = (FrameLayout) videoAlbumBinding3.adMobBanner;
                            Checks.checkNotNullExpressionValue(frameLayout, "binding.adMobBanner");
                            VideoAlbumBinding videoAlbumBinding4 = this.binding;
                            if (videoAlbumBinding4 == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                videoAlbumBinding4 = null;
                            }
                            bannerAdLoader.loadBanner(this, frameLayout, (ConstraintLayout) videoAlbumBinding4.conAdBanner);
                        }
                    } else {
                        // Ads are not enabled for the adapter, so no placeholders are inserted and
                        // the bottom banner is always loaded.
                        BannerAdLoader bannerAdLoader2 = new BannerAdLoader(this.screenName);
                        VideoAlbumBinding videoAlbumBinding5 = this.binding;
                        if (videoAlbumBinding5 == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            videoAlbumBinding5 = null;
                        }
                        FrameLayout frameLayout2 = (FrameLayout) videoAlbumBinding5.adMobBanner;
                        Checks.checkNotNullExpressionValue(frameLayout2, "binding.adMobBanner");
                        VideoAlbumBinding videoAlbumBinding6 = this.binding;
                        if (videoAlbumBinding6 == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            videoAlbumBinding6 = null;
                        }
                        bannerAdLoader2.loadBanner(this, frameLayout2, (ConstraintLayout) videoAlbumBinding6.conAdBanner);
                    }
                    (this.videoAlbumAdapter = new VideoAlbumAdapter(this, this.videoAlbums)).listener = new VideoAlbumAdapter.VideoAlbumClickListener() {
                        @Override
                        public final void onVideoAlbumClick(VideoAlbum videoAlbum) {
                            VideoAlbumActivity activity = VideoAlbumActivity.this;
                            int index = VideoAlbumActivity.DEFAULT_INDEX;
                            Objects.requireNonNull(activity);
                            // The manager is created lazily on first use and reused afterwards,
                            // both here and in the back-press action.
                            if (InterstitialAdManager.instance == null) {
                                InterstitialAdManager.instance = new InterstitialAdManager();
                            }
                            InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                            Checks.checkNotNull(interstitialAdManager);
                            interstitialAdManager.showAd(activity, activity.screenName, new VideoAlbumOpenListener(activity, videoAlbum));
                        }
                    };
                    VideoAlbumBinding videoAlbumBinding7 = this.binding;
                    if (videoAlbumBinding7 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        videoAlbumBinding7 = null;
                    }
                    RecyclerView recyclerView = (RecyclerView) videoAlbumBinding7.recVideo;
                    // Vertical by default, with one album or ad entry per row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    VideoAlbumAdapter videoAlbumAdapter = this.videoAlbumAdapter;
                    if (videoAlbumAdapter == null) {
                        Checks.throwUninitializedPropertyAccessException("videoAlbumAdapter");
                        videoAlbumAdapter = null;
                    }
                    recyclerView.setAdapter(videoAlbumAdapter);
                    // A zero-argument Kotlin Function0, with super(0) giving the arity. invoke
                    // returns Unit.INSTANCE because Function0 must return a value.
                    final class LoadAdsAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            if (InterstitialAdManager.instance == null) {
                                InterstitialAdManager.instance = new InterstitialAdManager();
                            }
                            InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                            Checks.checkNotNull(interstitialAdManager);
                            VideoAlbumActivity activity = VideoAlbumActivity.this;
                            int index = VideoAlbumActivity.DEFAULT_INDEX;
                            Objects.requireNonNull(activity);
                            String screen = VideoAlbumActivity.this.screenName;
                            // Unlike an album tap, the back action calls showAdIfEnabled and
                            // passes VideoAlbumCloseListener as its callback.
                            interstitialAdManager.showAdIfEnabled(activity, screen, new VideoAlbumCloseListener(VideoAlbumActivity.this));
                            return Unit.INSTANCE;
                        }

                        public LoadAdsAction() {
                            super(0);
                        }
                    }
                    // Only the system back action reaches LoadAdsAction through this registration.
                    // The action bar Up arrow is handled separately in onOptionsItemSelected and
                    // never passes through it.
                    AdUtilsKt.addBackPressCallback(this, new LoadAdsAction());
                    return;
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then holds that view's ID,
        // which is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates the cast menu and keeps the item CastMenuHelper returns. Returning true makes the
     * menu shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.cast, menu);
        this.castMenuItem = CastMenuHelper.setUpCastButton(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        // android.R.id.home is the Up arrow enabled in onCreate. Pressing it finishes
        // this screen directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes the listener that onResume added, so cast state changes are not delivered while the
     * screen is paused. The step is skipped when castContext is null.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            MessageCallback messageCallback = this.castStateListener;
            if (messageCallback == null) {
                Checks.throwUninitializedPropertyAccessException("castStateListener");
                messageCallback = null;
            }
            castContext.removeCastStateListener(messageCallback);
        }
    }

    /**
     * Adds the cast state listener each time the screen returns to the foreground, paired with the
     * removal in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            MessageCallback messageCallback = this.castStateListener;
            if (messageCallback == null) {
                Checks.throwUninitializedPropertyAccessException("castStateListener");
                messageCallback = null;
            }
            castContext.addCastStateListener(messageCallback);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters in the stop callback that matches onStart, so the bus stops holding this
     * activity once it is no longer visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
