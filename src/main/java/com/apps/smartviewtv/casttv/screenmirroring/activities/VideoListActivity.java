/*
 * Lists the videos of one media-store bucket, named by the "bucketId" intent extra, and lets the
 * user cast a video or add it to a playlist. onCreate builds the view binding by hand, queries
 * MediaStore for the bucket's videos newest first, and copies them into ToastHelper.mediaList and
 * castVideos. loadAd then may slip AdItem rows into castVideos before the adapter is built over
 * that same list. Tapping a row goes through an interstitial, after which the user picks a device
 * first if no cast session exists, or goes straight to CastVideoActivity. The cast state listener
 * is attached only between onResume and onPause, and the EventBus subscription only between
 * onStart and onStop.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.adapters.PlaylistNameAdapter;
import app.adapters.VideoListAdapter;

import app.ads.AdCallback;
import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import app.databinding.ActivityVideoListBinding;
import app.databinding.DialogInputBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import casting.ActiveSession;
import casting.CastController;
import casting.CastMenuHelper;
import casting.SessionTracker;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import events.DeviceDisconnectedEvent;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import kotlin.jvm.internal.Lambda;

import app.listeners.CallbackDispatcher;
import app.listeners.ActivityCallbacks;
import app.listeners.VideoPlaylistNameListener;
import app.listeners.PlaylistAddClickListener;

import app.media.model.CastVideo;

import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;

import kotlin.Unit;

import app.databinding.BottomSheetDeviceBinding;

import app.tasks.ListActivityCallback;

import common.AdItem;
import app.utils.ToastHelper;

import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;

import java.util.ArrayList;

public final class VideoListActivity extends AppCompatActivity {
    public static final int $stable;
    public ActivityVideoListBinding binding;
    public String bucketId;
    public CastController castContext;
    public ListActivityCallback castStateListener;
    public MenuItem castMenuItem;
    public IntroductoryOverlay introOverlay;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public VideoListAdapter videoListAdapter;
    /**
     * Raw list mixing CastVideo rows and the AdItem rows inserted by loadAd; the adapter gets this
     * same list object, so it must be filled before the adapter is created.
     */
    public ArrayList castVideos = new ArrayList<>();
    public final String screenName = "VideoListActivity";
    /**
     * Written by onVideoClick and read later in onAdClosed as the "position" extra, so it holds
     * the last tapped row index in castVideos.
     */
    public int selectedPosition;
    /**
     * Registered in onCreate and used only to open CastDeviceActivity when no session is active;
     * results go to CallbackDispatcher.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Replaced with a new sheet each time the add-to-playlist action is tapped.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Shows a bottom sheet with a name field; saving, and closing the sheet if that is done, is
     * left to PlaylistAddClickListener, which gets the binding, the activity, the new/rename flag,
     * the playlist and the dialog. For a new playlist the field starts empty and playlist may be
     * null.
     */
    public static final void showPlaylistNameDialog(VideoListActivity activity, boolean isNewPlaylist,
            PlaylistName playlist) {
        DialogInputBinding dialogBinding = DialogInputBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.DialogStyle);
        dialog.setContentView((ConstraintLayout) dialogBinding.root);
        // an existing playlist is renamed, so its current name is shown
        if (!isNewPlaylist) {
            ((EditText) dialogBinding.edtPlaylistName).setText(playlist != null ? playlist.name : null);
        }
        ((MaterialButton) dialogBinding.btnSave).setOnClickListener(
                new PlaylistAddClickListener(dialogBinding, activity, isNewPlaylist, playlist, dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_video_list, null, false);
        // missingViewId always holds the id being looked up, so the exception at the end names the
        // first view not found; for example, if admobNative exists but conAdBanner does not, the
        // message names conAdBanner.
        int missingViewId = R.id.admobNative;
        FrameLayout admobNative = (FrameLayout) ViewFinder.findChildViewById(view, R.id.admobNative);
        if (admobNative != null) {
            missingViewId = R.id.conAdBanner;
            ConstraintLayout conAdBanner = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.conAdBanner);
            if (conAdBanner != null) {
                missingViewId = R.id.recVideo;
                RecyclerView recVideo = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recVideo);
                if (recVideo != null) {
                    this.binding = new ActivityVideoListBinding((ConstraintLayout) view,
                            admobNative, conAdBanner, recVideo);
                    ActionBar contentActionBar = this.getSupportActionBar();
                    if (contentActionBar != null) {
                        contentActionBar.setElevation(0.0F);
                    }

                    this.setContentView((ConstraintLayout) this.binding.root);
                    // The listener is only created here; onResume attaches it and onPause detaches
                    // it.
                    this.castStateListener = new ListActivityCallback(this);
                    this.castContext = CastController.getInstance(this);
                    Intent intent = this.getIntent();
                    if (intent != null) {
                        if (intent.hasExtra("bucketId")) {
                            this.bucketId = intent.getStringExtra("bucketId");

                            // Try-with-resources closes the cursor. Any exception in the query,
                            // the loop or loadAd shows a toast and skips the rest of the block, so
                            // no videos are added and no ad is loaded. String.valueOf turns a null
                            // id into the text "null".
                            try (Cursor videoCursor = this.getContentResolver()
                                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                new String[]{"_display_name",
                                                        "mime_type", "duration", "_data"},
                                                "bucket_id = ?",
                                                new String[]{String.valueOf(this.bucketId)}, "datetaken DESC")) {
                                ArrayList videos = new ArrayList();
                                if (videoCursor != null && videoCursor.moveToFirst()) {
                                    // Ids are given in cursor order, so with "datetaken DESC" the
                                    // newest video gets 0, the next 1, and so on.
                                    int index = 0;

                                    do {
                                        String path = videoCursor.getString(videoCursor.getColumnIndex("_data"));
                                        String name = videoCursor.getString(videoCursor.getColumnIndex("_display_name"));
                                        String duration = videoCursor.getString(videoCursor.getColumnIndex("duration"));
                                        String mimeType = videoCursor.getString(videoCursor.getColumnIndex("mime_type"));
                                        videos.add(new CastVideo(index++, name, mimeType, path, duration));
                                    } while (videoCursor.moveToNext());
                                }

                                // mediaList is set before loadAd runs, so it holds only videos,
                                // never ad rows.
                                ToastHelper.mediaList = CollectionsKt.toMutableList(videos);
                                this.castVideos.addAll(videos);
                                this.loadAd();
                            } catch (Exception exception) {
                                ToastHelper.ToastInstance.showToast(this, "Unable to load videos");
                            }
                        }

                        // The title is set independently of whether a bucket id was passed.
                        if (intent.hasExtra("bucketName")) {
                            ActionBar titleActionBar = this.getSupportActionBar();
                            if (titleActionBar != null) {
                                titleActionBar.setTitle(intent.getStringExtra("bucketName"));
                            }
                        }
                    }

                    // Reached whether or not videos were loaded; with no bucket id the list stays
                    // empty.
                    this.videoListAdapter = new VideoListAdapter(this, this.castVideos);
                    VideoListAdapter listAdapter = this.videoListAdapter;

                    listAdapter.listener = new VideoListAdapter.OnVideoActionListener() {
                        @Override
                        public final void onVideoClick(int position) {
                            // The index is stored before openActivity because the navigation
                            // happens later, when the interstitial closes.
                            VideoListActivity.this.selectedPosition = position;
                            VideoListActivity.this.openActivity();
                        }

                        @Override
                        public final void onAddToPlaylistClick(CastVideo castVideo) {
                            VideoListActivity activity = VideoListActivity.this;
                            // A fresh sheet and adapter are built on every tap, and the listener
                            // is bound to this tapped video.
                            BottomSheetDeviceBinding dialogBinding = BottomSheetDeviceBinding.inflate(
                                    activity.getLayoutInflater());
                            activity.bottomSheetDialog = new BottomSheetDialog(activity,
                                    R.style.BottomSheetDialogTheme);
                            activity.bottomSheetDialog.setContentView((ConstraintLayout) dialogBinding.root);
                            PlaylistNameAdapter adapter = new PlaylistNameAdapter(activity);
                            adapter.listener = new VideoPlaylistNameListener(activity, castVideo);
                            RecyclerView recyclerView = (RecyclerView) dialogBinding.recyclerView;
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            recyclerView.setAdapter(adapter);
                            Application application = activity.getApplication();
                            // The view model is scoped to this activity, so repeated taps get the
                            // same instance and the same playListNames source.
                            CastViewModel viewModel = (CastViewModel) (new ViewModelProvider(activity,
                                    new PlaylistViewModelFactory(application))).get(CastViewModel.class);
                            // Earlier sheets left observers feeding their own adapters; removing
                            // them first keeps only the newest adapter receiving playlist names.
                            viewModel.playListNames.removeObservers(activity);
                            viewModel.playListNames.observe(activity, new ActivityCallbacks(adapter, 4));
                            Dialog dialog = activity.bottomSheetDialog;
                            dialog.show();
                        }
                    };

                    RecyclerView videoList = (RecyclerView) this.binding.recVideo;
                    videoList.setLayoutManager(new LinearLayoutManager(this));
                    VideoListAdapter adapterToSet = this.videoListAdapter;

                    videoList.setAdapter(adapterToSet);
                    // AndroidX requires registerForActivityResult to be called before the activity
                    // reaches STARTED, which is why it is done in onCreate rather than when the
                    // launcher is first used.
                    ActivityResultLauncher launcher = this.registerForActivityResult(
                            new StartActivityForResult(), new CallbackDispatcher(this, 6));
                    this.activityResultLauncher = launcher;
                    // show an interstitial when the user presses back
                    AdUtilsKt.addBackPressCallback(this, new InterstitialAction());
                    // Returning here skips the exception below, which is reached only if one of
                    // the three required views is absent.
                    return;
                }
            }
        }

        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the up arrow is handled here; the cast item and others fall through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.cast, menu);
        // The returned item is kept in castMenuItem; returning true makes the menu visible.
        this.castMenuItem = CastMenuHelper.setUpCastButton(this.getApplicationContext(), menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CastController castController = this.castContext;
        if (castController != null) {
            // Paired with the removal in onPause, so the listener only receives cast state changes
            // while the activity is in the foreground.
            castController.addStateListener(this.castStateListener);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        CastController castController = this.castContext;
        if (castController != null) {
            castController.removeStateListener(this.castStateListener);
        }

    }

    public final void loadAd() {
        AdConfig.Companion adConfig = AdConfig.Companion;
        // The ad switch is looked up by the simple class name of VideoListAdapter, not by this
        // screen's name.
        if (adConfig.isAdEnabled(this, VideoListAdapter.class.getSimpleName())) {
            if (adConfig.shouldShowAds(this)) {
                int interval = ToastHelper.adInterval;

                // place an ad row after every `interval` videos
                for (int position = interval; position < this.castVideos.size(); position += interval + 1) {
                    this.castVideos.add(position, new AdItem());
                }
            }

            // The size check sees any inserted ads. A list longer than the interval hides the
            // bottom banner, and a shorter one loads a native ad into it. This branch also runs
            // when shouldShowAds is false and nothing was inserted.
            if (this.castVideos.size() > ToastHelper.adInterval) {
                ConstraintLayout conAdBanner = (ConstraintLayout) this.binding.conAdBanner;
                AdUtilsKt.hide(conAdBanner);
            } else {
                NativeAdLoader nativeAdLoader = new NativeAdLoader(this.screenName);
                FrameLayout admobNative = (FrameLayout) this.binding.admobNative;
                nativeAdLoader.loadAd(this, admobNative, (ConstraintLayout) this.binding.conAdBanner);
            }
        } else {
            // When ads are switched off for the adapter, the banner native ad is still requested
            // here.
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this.screenName);
            FrameLayout admobNative = (FrameLayout) this.binding.admobNative;
            nativeAdLoader.loadAd(this, admobNative, (ConstraintLayout) this.binding.conAdBanner);
        }

    }

    public final void openActivity() {
        // The shared manager is created lazily on first use and then reused, here and in
        // InterstitialAction.
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }

        InterstitialAdManager adManager = InterstitialAdManager.instance;
        // Navigation happens only in onAdClosed, so the next screen opens only once the manager
        // calls that method; onAdShown does nothing.
        adManager.showAd(
                this,
                this.screenName,
                new AdCallback() {
                    @Override
                    public final void onAdShown() {
                    }

                    @Override
                    public final void onAdClosed() {
                        CastController castController = VideoListActivity.this.castContext;
                        SessionTracker sessions;
                        ActiveSession session;
                        // A missing controller or session tracker is treated the same as having no
                        // current session.
                        if (castController != null && (sessions = castController.getSessions()) != null) {
                            session = sessions.getCurrentSession();
                        } else {
                            session = null;
                        }
                        Intent intent;
                        // without a connected device, pick one first
                        if (session == null) {
                            ActivityResultLauncher launcher = VideoListActivity.this.activityResultLauncher;

                            // Launched through the result launcher so that the device choice is
                            // reported back to CallbackDispatcher.
                            intent = new Intent(VideoListActivity.this, CastDeviceActivity.class);
                            launcher.launch(intent);
                        } else {
                            intent = new Intent(VideoListActivity.this, CastVideoActivity.class);
                            // The receiving activity gets the row index from castVideos as
                            // selectedPosition holds it.
                            intent.putExtra("position", VideoListActivity.this.selectedPosition);
                            VideoListActivity.this.startActivity(intent);
                        }

                    }
                });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered while started so deviceDisconnected receives events only while the activity
        // is visible; onStop unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    static {
        $stable = 0;
    }

    /**
     * Kotlin no-argument function passed to addBackPressCallback; each back press calls invoke,
     * which offers an interstitial before VideoListCloseListener takes over.
     */
    private final class InterstitialAction extends Lambda implements Function0 {
        InterstitialAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }

            InterstitialAdManager adManager = InterstitialAdManager.instance;
            // Unlike showAd in openActivity, this asks the manager to show the ad only if it is
            // enabled; the close listener is given the activity.
            adManager.showAdIfEnabled(
                    VideoListActivity.this,
                    VideoListActivity.this.screenName,
                    new VideoListCloseListener(VideoListActivity.this));
            // Unit.INSTANCE is the required return value of a Kotlin function that has no result.
            return Unit.INSTANCE;
        }
    }
}
