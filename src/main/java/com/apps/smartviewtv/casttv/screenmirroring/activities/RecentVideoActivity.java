/*
 * Shows recent_videos through CastViewModel, whose recentVideos LiveData feeds the adapter through
 * ListenerAdapter; removing a row goes back through the view model, not the adapter. A tap copies
 * the whole list into ToastHelper.mediaList and stores the tapped index in selectedPosition.
 * openActivity then waits for the interstitial to close. It either starts CastVideoActivity with
 * that index or sends the user to CastDeviceActivity through activityResultLauncher, whose OK
 * result returns through ResultHandler to openActivity. The cast-state listener is attached from
 * onResume to onPause and the EventBus subscription from onStart to onStop, so the disconnect
 * toast appears only while the screen is visible.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.adapters.RecentVideoAdapter;
import app.ads.AdCallback;
import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.listeners.ListenerAdapter;
import app.listeners.MessageCallback;
import app.listeners.RecentVideoClearListener;
import app.listeners.RecentVideoDismissListener;
import app.listeners.ResultHandler;
import app.media.model.CastVideo;
import app.playlist.CastViewModel;
import app.playlist.PlaylistViewModelFactory;
import app.playlist.RecentVideo;
import app.utils.ToastHelper;
import app.databinding.RecentVideoBinding;
import events.DeviceDisconnectedEvent;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the recently cast videos from recent_videos, newest first as the query gives them. A tap
 * casts a video again; the menu clears the list after a confirmation.
 */
public final class RecentVideoActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public RecentVideoBinding binding;
    public RecentVideoAdapter recentVideoAdapter;
    public CastViewModel viewModel;
    public MessageCallback castStateListener;
    public CastContext castContext;
    public MenuItem mediaRouteMenuItem;
    /** The "Cast to TV" overlay, built by ActionRunnable2 kind 0. */
    public IntroductoryOverlay introOverlay;
    public AlertDialog clearDialog;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /** Index into ToastHelper.mediaList of the video to cast; read once the ad closes. */
    public int selectedPosition;
    public final String screenName = "RecentVideoActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0.0f);
            actionBar.setTitle("Recent Videos");
        }
        // The binding is inflated after the action bar is set up, and its root becomes the content
        // view.
        binding = RecentVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // MessageCallback kind 1 is this screen's cast-state listener, registered with castContext
        // in onResume.
        castStateListener = new MessageCallback(this, 1);
        castContext = CastContext.getSharedInstance(this);
        recentVideoAdapter = new RecentVideoAdapter(this);
        recentVideoAdapter.listener = new RecentVideoAdapter.OnRecentVideoListener() {
            @Override
            public void onItemClick(RecentVideo recentVideo) {
                // The cast screen plays ToastHelper.mediaList, so it gets the recent videos in list order.
                List<RecentVideo> items = recentVideoAdapter.items;
                List<CastVideo> videos = new ArrayList<>();
                // Each CastVideo gets its list index as id, so the ids run 0..n-1 and match
                // positions in mediaList; with three recent videos, tapping the second gives ids
                // 0, 1, 2 and selectedPosition 1.
                for (int i = 0; i < items.size(); i++) {
                    RecentVideo item = items.get(i);
                    // The title is the last path segment, e.g.
                    // "/storage/emulated/0/Movies/clip.mp4" becomes "clip.mp4"; mime type, path
                    // and duration are copied from the row.
                    videos.add(new CastVideo(i, new File(item.path).getName(), item.mimeType, item.path, item.duration));
                }
                ToastHelper.mediaList = videos;
                // indexOf matches by equals and returns the first equal item, which is the same
                // index used in the mediaList built just above.
                selectedPosition = items.indexOf(recentVideo);
                openActivity();
            }

            @Override
            public void onRemoveClick(RecentVideo recentVideo) {
                // The adapter is not touched here; the list on screen changes only through the
                // recentVideos observer registered below.
                viewModel.deleteRecentVideosByPath(recentVideo.path);
            }
        };
        binding.recRecent.setLayoutManager(new LinearLayoutManager(this));
        binding.recRecent.setAdapter(recentVideoAdapter);
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes; the factory is given the Application.
        viewModel = new ViewModelProvider(this, new PlaylistViewModelFactory(getApplication())).get(CastViewModel.class);
        // ListenerAdapter fills the adapter and shows txtNoData while the list is empty.
        viewModel.recentVideos.observe(this, new ListenerAdapter(this, 0));
        // The device picker's result comes back to ResultHandler, which calls openActivity on RESULT_OK.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 0));
        AdUtilsKt.addBackPressCallback(this, new BackPressAction());
    }

    /**
     * Shows the clear confirmation: OK deletes every recent video, CANCEL only closes the dialog.
     */
    public final void showClearDialog() {
        // Repeated taps on the clear action do not stack a second dialog while one is showing.
        if (clearDialog != null && clearDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Clear all recent videos?");
        builder.setPositiveButton("OK", new RecentVideoClearListener(this));
        builder.setNegativeButton("CANCEL", RecentVideoDismissListener.INSTANCE);
        clearDialog = builder.create();
        clearDialog.show();
    }

    /**
     * Casts ToastHelper.mediaList[selectedPosition] after the interstitial: straight to
     * CastVideoActivity with a cast session, else through the device picker first.
     */
    public final void openActivity() {
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        // The cast step waits for onAdClosed, so selectedPosition is read when the ad closes, not
        // when it was requested.
        InterstitialAdManager.instance.showAd(this, screenName, new AdCallback() {
            @Override
            public void onAdClosed() {
                // Without a CastContext or a current cast session, the user picks a device first.
                SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
                if (sessionManager == null || sessionManager.getCurrentCastSession() == null) {
                    // Launched for a result; this branch does not start playback itself.
                    activityResultLauncher.launch(new Intent(RecentVideoActivity.this, CastDeviceActivity.class));
                    return;
                }
                Intent intent = new Intent(RecentVideoActivity.this, CastVideoActivity.class);
                intent.putExtra("position", selectedPosition);
                startActivity(intent);
            }

            @Override
            public void onAdShown() {
            }
        });
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cast, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu);
        // The recent_video menu is inflated into the same menu after cast, so the Cast button
        // comes first and the clear action follows.
        getMenuInflater().inflate(R.menu.recent_video, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes at once, without the interstitial that back shows.
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_clear) {
            showClearDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (castContext != null) {
            castContext.addCastStateListener(castStateListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (castContext != null) {
            castContext.removeCastStateListener(castStateListener);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps one registration per visible
        // period; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back press: the interstitial, then RecentVideoCloseListener finishes the screen.
     */
    private final class BackPressAction implements Function0 {
        @Override
        public Object invoke() {
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            // This uses showAdIfEnabled, where openActivity uses showAd.
            InterstitialAdManager.instance.showAdIfEnabled(RecentVideoActivity.this, screenName, new RecentVideoCloseListener(RecentVideoActivity.this));
            return kotlin.Unit.INSTANCE;
        }
    }
}
