/*
 * onCreate binds ServerService, reads the Cast session and its RemoteMediaClient once, wires the
 * controls and posts playCurrent 500 ms later. playCurrent sets the server root to the video's
 * folder and loads baseUrl plus the file name on the receiver. It also launches an insert into
 * recent_videos through the view model. The listener objects are given this activity, and its
 * public fields and methods are what they reach. EventBus registration lasts from onStart to
 * onStop and the cast state listener from onResume to onPause. onDestroy drops pending posts, the
 * service binding and the client callbacks.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.slider.Slider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.ads.AdSlot;
import app.databinding.CastVideoBinding;
import app.listeners.ActivityClickListener;
import app.listeners.VolumeLongClickListener;
import app.listeners.CastVideoLongClickListener;
import app.listeners.CastVideoProgressListener;
import app.listeners.CastVideoServiceConnection;
import app.listeners.CastVideoSliderListener;
import app.listeners.CastVideoStateListener;
import app.listeners.CastVideoTouchListener;
import app.listeners.ClickHandler;
import app.listeners.ControlClickListener;
import app.listeners.ControlClickListener2;
import app.listeners.ControlClickListener3;
import app.listeners.ControlClickListener4;
import app.listeners.HttpRequestBackend;
import app.listeners.MenuClickListener;
import app.listeners.PlayerControlClickListener;
import app.listeners.ToolbarClickListener;
import app.listeners.VolumeTouchListener;
import app.listeners.ViewActionClickListener;
import app.media.model.CastVideo;
import app.playlist.CastViewModel;
import app.playlist.InsertRecentVideosJob;
import app.playlist.PlaylistViewModelFactory;
import app.playlist.RecentVideo;
import app.utils.ToastHelper;
import events.DeviceDisconnectedEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Casts the video at "position" of ToastHelper.mediaList to the TV: ServerService serves the
 * video's folder and the Cast session's RemoteMediaClient plays it. Remote control as on the other
 * players (play/pause, seek, previous/next, repeat all/one/shuffle, volume, mute, slider); stop goes
 * through an interstitial (CastVideoStopCallback then afterAdClosed). Each cast video is recorded in
 * recent_videos.
 */
public final class CastVideoActivity extends AppCompatActivity {
    /** Read by the listeners only to load this class. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * A fraction of the receiver's 0 to 1 volume per repeat: from 0.5, 25 steps reach 1.0, which
     * at one step per REPEAT_MS (200 ms) takes 5 seconds.
     */
    public static final double VOLUME_STEP = 0.02;
    public static final long REPEAT_MS = 200L;

    public final String screenName = "CastVideoActivity";
    /**
     * A main-looper handler, so the delayed first cast and the volume repeats run on the UI
     * thread; onDestroy clears all its pending posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Hold-to-repeat volume steps, posted by the long-click listeners while isLongPressing. */
    public final Runnable increaseRunnable = new VolumeRepeat(VOLUME_STEP);
    public final Runnable decreaseRunnable = new VolumeRepeat(-VOLUME_STEP);

    public CastVideoBinding binding;
    public CastContext castContext;
    public CastSession castSession;
    public RemoteMediaClient remoteMediaClient;
    public ServerService serverService;
    public CastVideoServiceConnection serviceConnection;
    public HttpRequestBackend castStateListener;
    public CastVideoStateListener stateListener;
    public CastVideoProgressListener progressListener;
    public IntroductoryOverlay introOverlay;
    public MenuItem castMenuItem;
    public ProgressDialog progressDialog;
    public CastViewModel viewModel;
    public CastVideo castVideo;
    public String baseUrl;
    /** Index into ToastHelper.mediaList. */
    public int position;
    /** 1 repeat all, 2 repeat one, 3 shuffle. */
    public int repeatMode = 1;
    public boolean isMuted;
    public double lastVolume;
    public boolean isLongPressing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0.0f);
        }
        binding = CastVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new AdSlot(screenName, R.layout.admob_native).showAd(this, binding.admobNative, binding.cardNative);

        serviceConnection = new CastVideoServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if needed, and the binding is released in
        // onDestroy. serverService is not assigned in this class, so it stays null until something
        // else sets it.
        bindService(new Intent(this, ServerService.class), serviceConnection, BIND_AUTO_CREATE);
        // Computed once, so every cast from this screen uses the address found at creation.
        baseUrl = ToastHelper.ToastInstance.getServerUrl(this);
        viewModel = new ViewModelProvider(this, new PlaylistViewModelFactory(getApplication())).get(CastViewModel.class);

        castStateListener = new HttpRequestBackend(this, 0);
        castContext = CastContext.getSharedInstance(this);
        // Each step allows null. Without a cast context or session, remoteMediaClient stays null
        // and no player callbacks are registered, and playCurrent then only serves the folder.
        SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
        castSession = sessionManager != null ? sessionManager.getCurrentCastSession() : null;
        remoteMediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
        if (remoteMediaClient != null) {
            stateListener = new CastVideoStateListener(this);
            progressListener = new CastVideoProgressListener(this);
            remoteMediaClient.registerCallback(stateListener);
            // The progress listener is asked to report every 1000 ms.
            remoteMediaClient.addProgressListener(progressListener, 1000L);
        }

        // An index outside mediaList, or an empty list, makes get throw IndexOutOfBoundsException
        // here.
        position = getIntent().getIntExtra("position", DEFAULT_INDEX);
        castVideo = ToastHelper.mediaList.get(position);
        updateTitle();
        setupControls();
        // Once the server connection has had time to arrive, serve the folder and cast.
        handler.postDelayed(this::playCurrent, 500L);
    }

    private void setupControls() {
        binding.seekSlider.addOnChangeListener(new CastVideoSliderListener(this));
        binding.seekSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // The slider is in seconds, the receiver in milliseconds.
                if (remoteMediaClient != null) {
                    // A slider value of 42.5 seeks to 42500 ms.
                    remoteMediaClient.seek(new MediaSeekOptions((long) (slider.getValue() * 1000), 0, false, null));
                }
            }
        });
        binding.btnBackward.setOnClickListener(new ControlClickListener4(this, 2));
        binding.btnForward.setOnClickListener(new MenuClickListener(this, 0));
        binding.btnPrevious.setOnClickListener(new ActivityClickListener(this, 2));
        binding.btnNext.setOnClickListener(new ControlClickListener2(this, 2));
        binding.btnPlay.setOnClickListener(new ControlClickListener3(this, 2));
        binding.btnPlayMode.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.btnStop.setOnClickListener(new ViewActionClickListener(this, 2));
        binding.btnVolumeMute.setOnClickListener(new ClickHandler(this, 3));
        binding.btnVolumeUp.setOnClickListener(new ControlClickListener(this, 2));
        binding.btnVolumeUp.setOnLongClickListener(new VolumeLongClickListener(this, 0));
        binding.btnVolumeUp.setOnTouchListener(new VolumeTouchListener(this, 0));
        binding.btnVolumeDown.setOnClickListener(new PlayerControlClickListener(this, 3));
        binding.btnVolumeDown.setOnLongClickListener(new CastVideoLongClickListener(this));
        binding.btnVolumeDown.setOnTouchListener(new CastVideoTouchListener(this));
    }

    /** Serves the current video's folder; the cast URL is baseUrl plus the bare file name. */
    private void startServer() {
        if (serverService != null) {
            // For /sdcard/Movies/a.mp4 the root becomes /sdcard/Movies/, and the receiver is later
            // given baseUrl + a.mp4. When serverService is still null, only the service start
            // below happens.
            serverService.setRootPath(new File(castVideo.path).getParent() + File.separator);
        }
        // A started service keeps running after the binding ends, until stopServer calls
        // stopService.
        startService(new Intent(this, ServerService.class));
    }

    private void stopServer() {
        if (serverService != null) {
            serverService.stopServer();
        }
        stopService(new Intent(this, ServerService.class));
    }

    /** Casts mediaList[position] when a session is connected, and records it in recent_videos. */
    public final void playCurrent() {
        // Reads mediaList again on each call, so playNext only has to change position first.
        castVideo = ToastHelper.mediaList.get(position);
        updateTitle();
        startServer();
        // Without a connected session and client it returns after the server step, so nothing is
        // loaded and no recent_videos row is written.
        if (castSession == null || !castSession.isConnected() || remoteMediaClient == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        String fileName = new File(castVideo.path).getName();
        metadata.putString(MediaMetadata.KEY_TITLE, fileName);
        // Long.parseLong throws NumberFormatException when duration is not a whole number, which
        // ends this cast attempt.
        MediaInfo mediaInfo = new MediaInfo(baseUrl + fileName, MediaInfo.STREAM_TYPE_BUFFERED, castVideo.mimeType, metadata,
                Long.parseLong(castVideo.duration), null, null, null, null, null, null, null, -1L, null, null, null, null);
        remoteMediaClient.load(new MediaLoadRequestData(mediaInfo, null, Boolean.TRUE, 0L, 1.0, null, null,
                "user-credentials", null, "atv-user-credentials", null, 0L));
        // The completion callback is an empty lambda, so nothing follows the insert.
        final InsertRecentVideosJob job = new InsertRecentVideosJob(viewModel,
                new RecentVideo(null, castVideo.path, castVideo.duration, castVideo.mimeType), () -> { });
        // Launched in viewModelScope, so the insert is cancelled if the view model is cleared
        // first, not when the activity is only recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
    }

    /** Next video, wrapping from the last to the first. */
    public final void playNext() {
        // With 3 videos, position 2 moves to 0 and position 0 moves to 1.
        position = position == ToastHelper.mediaList.size() - 1 ? 0 : position + 1;
        playCurrent();
    }

    /** Player state moved on (playing, or idle): the connecting dialog goes, the play icon follows. */
    public final void updatePlayerUi() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Set to null after dismissing, so later state changes skip the dialog step.
        progressDialog = null;
        // With no client the icon shows play.
        boolean playing = remoteMediaClient != null && remoteMediaClient.isPlaying();
        binding.imgPlayPause.setImageDrawable(ContextCompat.getDrawable(this, playing ? R.drawable.ic_pause : R.drawable.ic_play));
    }

    /** The slider spans the current video in seconds; the duration text shows its length. */
    public final void updateProgressUi() {
        binding.seekSlider.setValueFrom(0.0f);
        // valueTo is in seconds to match the slider: a duration of 90500 gives 90.5.
        binding.seekSlider.setValueTo(Long.parseLong(castVideo.duration) / 1000.0f);
        // formatDuration turns 90500 into 01:30.
        binding.txtDuration.setText(ToastHelper.ToastInstance.formatDuration(castVideo.duration));
    }

    public final void updateTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Only the file name is shown, for example a.mp4 for /sdcard/Movies/a.mp4.
            actionBar.setTitle(new File(castVideo.path).getName());
        }
    }

    /** Stop, after the interstitial (CastVideoStopCallback) or from up/back: stops the TV and the server and closes. */
    public final void afterAdClosed() {
        // The receiver is stopped first, while the file is still served, then the server, then the
        // screen closes.
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
        stopServer();
        finish();
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        // No stop is sent to the receiver here; only the local server is stopped before closing.
        stopServer();
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cast, menu);
        // Kept in castMenuItem, which is null until this menu has been created.
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation ends the screen the same way as back, with no interstitial before it.
            afterAdClosed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        afterAdClosed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started, so a disconnect posted while the screen is stopped never
        // reaches deviceDisconnected.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (castContext != null) {
            // Added on resume and removed on pause, so cast state changes are heard only while the
            // screen is in front.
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
    public final void onDestroy() {
        // Drops the pending first cast and any volume repeat, so none of them runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        if (remoteMediaClient != null) {
            // Removes the same listener objects that onCreate registered.
            remoteMediaClient.unregisterCallback(stateListener);
            remoteMediaClient.removeProgressListener(progressListener);
        }
        super.onDestroy();
    }

    /** One volume step, repeated every REPEAT_MS while a volume button is held. */
    private final class VolumeRepeat implements Runnable {
        private final double step;

        VolumeRepeat(double step) {
            this.step = step;
        }

        @Override
        public void run() {
            // Once isLongPressing is false the run returns without reposting, which ends the
            // repeat chain.
            if (!isLongPressing) {
                return;
            }
            if (castSession != null) {
                // Clamped to 0 to 1: 0.99 + 0.02 gives 1.0 and 0.01 - 0.02 gives 0.0.
                castSession.setVolume(Math.max(0.0, Math.min(1.0, castSession.getVolume() + step)));
            }
            // Reposts even without a session, so the chain keeps ticking until the press ends.
            handler.postDelayed(this, REPEAT_MS);
        }
    }
}
