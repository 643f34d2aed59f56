/*
 * Casts a playlist of local media files to a Cast receiver. A local web server service is rooted
 * at the current file's folder, and the receiver is told to load base URL plus file name. onCreate
 * binds the views, shows a native ad, binds the server service, captures the current Cast session
 * and its media client, reads the start index from the intent, and posts a startup task 500 ms
 * later. loadMedia always reads the current item from ToastHelper.playlistItems at
 * playlistPosition. Listeners and EventBus are attached and detached in matching lifecycle pairs.
 * Every way out stops the server; Up navigation also stops receiver playback after an interstitial
 * closes.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;
import app.ads.AdSlot;
import app.ads.InterstitialAdManager;
import app.databinding.CastPlaylistBinding;
import events.DeviceDisconnectedEvent;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.CastPlaylistDecreaseListener;
import app.listeners.CastPlaylistIncreaseListener;
import app.listeners.CastPlaylistProgressListener;
import app.listeners.CastPlaylistTouchListener;
import app.listeners.ClickHandler;
import app.listeners.ControlClickListener;
import app.listeners.ControlClickListener3;
import app.listeners.ControlClickListener4;
import app.listeners.CastPlaylistCastListener;
import app.listeners.PlayerControlClickListener;
import listeners.PlaylistCastStateListener;
import app.listeners.CastPlaylistStateListener;
import app.listeners.PlaylistSliderListener;
import app.listeners.PlaylistTouchListener;
import app.listeners.ServerConnection;
import app.listeners.StartupTask;
import app.listeners.ViewActionClickListener;
import app.listeners.ControlClickListener2;
import app.playlist.Playlist;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.listeners.CastPlaylistVolumeRepeat;
import app.listeners.CastPlaylistVolumeDownRepeat;
import app.utils.ToastHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import java.io.File;

public final class CastPlaylistActivity extends AppCompatActivity {
    public static final int noFlags = 0;
    /**
     * Read once in onCreate from the shared context's SessionManager and not refreshed afterwards;
     * null when no session exists, and then loadMedia does nothing on the receiver.
     */
    public CastSession castSession;
    /**
     * Media client of castSession, null whenever castSession is null; used to load, seek and stop,
     * and every use null-checks it.
     */
    public RemoteMediaClient remoteMediaClient;
    /**
     * Created and registered only when the client exists in onCreate, so in onDestroy it is
     * non-null whenever the client is.
     */
    public CastPlaylistStateListener connectionCallback;
    /**
     * Added to the client with a 1000 ms interval on each successful loadMedia and removed in
     * onDestroy.
     */
    public final CastPlaylistProgressListener progressListener;
    /**
     * Assigned in onCreate only after every view was found; each later access throws an
     * uninitialized-property error if it is still null.
     */
    public CastPlaylistBinding binding;
    /**
     * Created in onCreate, which runs before onStart, so the add in onStart and the remove in
     * onStop use the same instance.
     */
    public CastPlaylistCastListener castListener;

    /**
     * The item now playing, always re-read from ToastHelper.playlistItems at playlistPosition. Its
     * path gives the title, the URL file name and the server root; type, mimeType and duration
     * feed the load request.
     */
    public Playlist castPlayList;

    /**
     * Index into ToastHelper.playlistItems; taken from the intent's position extra (default 0) and
     * advanced with wrap-around by playNext.
     */
    public int playlistPosition;

    /**
     * Prefix of every media URL; the file name is appended with nothing inserted between them, so
     * any separator must already be part of this value.
     */
    public String baseUrl;

    /**
     * Parent folder of the current item plus File.separator, e.g. /storage/music/ for
     * /storage/music/a.mp3; handed to the server as its root path on restart.
     */
    public String mediaDirectory;

    /**
     * Created in onCreate, added to castContext in onResume and removed in onPause; both places
     * throw if it is null while castContext is set.
     */
    public PlaylistCastStateListener castStateListener;

    public CastContext castContext;

    public IntroductoryOverlay introOverlay;

    public boolean isMuted;

    /**
     * Cleared by dismissProgressDialog whether or not a dialog was showing.
     */
    public ProgressDialog progressDialog;

    /**
     * May stay null until the bound connection provides it, so stopServer and loadMedia check it
     * before use.
     */
    public ServerService serverService;

    public int repeatMode;

    public CastPlaylistVolumeRepeat increaseRunnable;

    public CastPlaylistVolumeDownRepeat decreaseRunnable;

    public boolean isLongPressing;

    /**
     * Created in onCreate before the first bind; onResume and onDestroy act only when it is set.
     */
    public ServerConnection serviceConnection;

    /**
     * The media route item returned when the cast menu is set up.
     */
    public MenuItem castMenuItem;

    public double lastVolume;

    public final String screenName;

    public final Handler mainHandler;

    /**
     * screenName is passed to both ad calls, and repeatMode starts at 1. progressListener is the
     * one listener each load hands to the client.
     */
    public CastPlaylistActivity() {
        this.screenName = "CastPlaylistActivity";
        this.repeatMode = 1;
        this.progressListener = new CastPlaylistProgressListener(this);
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Dismisses the dialog only if it is currently showing. The field is then set to null in every
     * case, so a repeat call, or one with no dialog, changes nothing further.
     */
    public final void dismissProgressDialog() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = null;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        this.progressDialog = null;
    }

    /**
     * Loads ToastHelper.playlistItems[playlistPosition] on the receiver. If restartServer is true,
     * it first recomputes mediaDirectory, stops the running server, points the bound service at
     * the new root and starts the service again. The load itself happens only when castSession is
     * connected and the client exists. A position outside the list, including any index on an
     * empty list, throws when the item is read.
     */
    public final void loadMedia(boolean restartServer) {
        String mediaUrl;
        ToastHelper.ToastInstance.getClass();
        this.castPlayList = ToastHelper.playlistItems.get(this.playlistPosition);
        updateTitle();
        // Restarting matters when the next file may live in another folder, because the server
        // must serve from the new item's parent directory.
        if (restartServer) {
            StringBuilder builder = new StringBuilder();
            Playlist playlist = this.castPlayList;
            if (playlist == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                throw null;
            }
            // A path without a parent folder gives null here, and the checkNotNull that follows
            // throws.
            String parent = new File(playlist.path).getParent();
            Intrinsics.checkNotNull(parent);
            builder.append(parent);
            builder.append(File.separator);
            this.mediaDirectory = builder.toString();
            // The old server is stopped before the root path changes; stopServer also stops the
            // service, which startService below brings back.
            stopServer();
            ServerService serverService = this.serverService;
            if (serverService != null) {
                serverService.setRootPath(this.mediaDirectory);
            }
            Intent intent = new Intent(this, ServerService.class);
            startService(intent);
        }
        CastSession session = this.castSession;
        if (session != null && session.isConnected()) {
            RemoteMediaClient client = this.remoteMediaClient;
            if (client != null) {
                Playlist typeItem = this.castPlayList;
                if (typeItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                    throw null;
                }
                // Cast SDK media types: 3 is a music track, used when the item's type is exactly
                // "audio"; 1 is a movie, used for every other value.
                int mediaType = Intrinsics.areEqual(typeItem.type, "audio") ? 3 : 1;
                MediaMetadata metadata = new MediaMetadata(mediaType);
                Playlist titleItem = this.castPlayList;
                if (titleItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                    throw null;
                }
                // The receiver shows the bare file name as the title, e.g. a.mp3 for
                // /storage/music/a.mp3.
                metadata.putString(MediaMetadata.KEY_TITLE, new File(titleItem.path).getName());
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(this.baseUrl);
                Playlist urlItem = this.castPlayList;
                if (urlItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                    throw null;
                }
                urlBuilder.append(new File(urlItem.path).getName());
                // Example: a base URL ending in a slash plus a.mp3 gives that base followed
                // directly by a.mp3.
                mediaUrl = urlBuilder.toString();
                Playlist durationItem = this.castPlayList;
                if (durationItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                    throw null;
                }
                String mimeType = durationItem.mimeType;
                // The duration string must be a whole number, or Long.parseLong throws
                // NumberFormatException before anything is sent.
                long parseLong = Long.parseLong(durationItem.duration);
                // Accepts 0 and above, or -1, which Cast treats as an unknown duration; any other
                // negative value, e.g. -5, throws instead of loading.
                if (parseLong >= 0 || parseLong == -1) {
                    // Stream type 1 is buffered, so the receiver treats the file as seekable
                    // content with a known end, using the item's mime type and duration.
                    MediaInfo mediaInfo = new MediaInfo(mediaUrl, 1, mimeType, metadata, parseLong, null, null, null, null, null, null, null, -1L, null, null, null, null);
                    Boolean bool = Boolean.TRUE;
                    // Autoplay is on, playback starts at position 0 and the rate is 1.0.
                    MediaLoadRequestData loadRequest = new MediaLoadRequestData(mediaInfo, null, bool, 0L, 1.0, null, null, "user-credentials", null, "atv-user-credentials", null, 0L);
                    client.load(loadRequest);
                } else {
                    throw new IllegalArgumentException("Invalid stream duration");
                }
            }
            RemoteMediaClient progressClient = this.remoteMediaClient;
            if (progressClient != null) {
                // Asks for progress updates every 1000 ms; this runs only inside the
                // connected-session branch.
                progressClient.addProgressListener(this.progressListener, 1000L);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The connection was bound in onCreate, whether or not serverService has arrived yet.
        if (this.serviceConnection != null) {
            // Unbinding pairs with the binds made in onCreate and onResume.
            unbindService(this.serviceConnection);
        }
        RemoteMediaClient client = this.remoteMediaClient;
        if (client != null) {
            // Detaches the client callback and the progress listener so the client no longer calls
            // back into this finished activity.
            client.unregisterCallback(this.connectionCallback);
            client.removeProgressListener(this.progressListener);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        stopServer();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            // The ad manager is a lazily created shared instance, made on first use.
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            InterstitialAdManager adManager = InterstitialAdManager.instance;
            Intrinsics.checkNotNull(adManager);
            String str = this.screenName;
            Intrinsics.checkNotNullExpressionValue(str, "screenName");
            AdCallback adCallback = new AdCallback() {
                @Override
                public final void onAdClosed() {
                    // Order matters: the receiver is stopped while the server still runs, then the
                    // server is shut down, and only then does the screen finish.
                    CastPlaylistActivity activity = CastPlaylistActivity.this;
                    RemoteMediaClient client = activity.remoteMediaClient;
                    if (client != null) {
                        client.stop();
                    }
                    activity.stopServer();
                    activity.finish();
                }

                @Override
                public final void onAdShown() {
                }
            };
            adManager.showAd(this, str, adCallback);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }

        return handled;
    }

    @Override
    public final void onPause() {
        super.onPause();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            PlaylistCastStateListener castStateListener = this.castStateListener;
            if (castStateListener != null) {
                castContext.removeCastStateListener(castStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // serviceConnection is set in onCreate, so this bind also runs on the first resume, right
        // after the bind made in onCreate.
        if (this.serviceConnection != null) {
            Intent intent = new Intent(this, ServerService.class);
            ServerConnection serverConnection = this.serviceConnection;
            bindService(intent, serverConnection, Context.BIND_AUTO_CREATE);
        }
        CastContext castContext = this.castContext;
        if (castContext != null) {
            PlaylistCastStateListener castStateListener = this.castStateListener;
            if (castStateListener != null) {
                castContext.addCastStateListener(castStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.castListener != null) {
            CastSession session = this.castSession;
            if (session != null) {
                session.addCastListener(this.castListener);
            }
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.castListener != null) {
            CastSession session = this.castSession;
            if (session != null) {
                session.removeCastListener(this.castListener);
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent deviceDisconnectedEvent) {
        Intrinsics.checkNotNullParameter(deviceDisconnectedEvent, "disconnected");
        stopServer();
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.cast, menu);
        this.castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent;
        super.onCreate(bundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching; the root is later cast to
        // ConstraintLayout and passed to setContentView.
        View view = layoutInflater.inflate(R.layout.activity_cast_playlist, null, false);
        // Bind every view of the layout; a missing one is reported by its resource name
        int missingId = R.id.admobNative;
        FrameLayout admobNative = (FrameLayout) ViewBindings.findChildViewById(view, R.id.admobNative);
        if (admobNative != null) {
            missingId = R.id.btnBackward;
            ImageView btnBackward = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBackward);
            if (btnBackward != null) {
                missingId = R.id.btnForward;
                ImageView btnForward = (ImageView) ViewBindings.findChildViewById(view, R.id.btnForward);
                if (btnForward != null) {
                    missingId = R.id.btnNext;
                    ImageView btnNext = (ImageView) ViewBindings.findChildViewById(view, R.id.btnNext);
                    if (btnNext != null) {
                        missingId = R.id.btnPlay;
                        ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPlay);
                        if (btnPlay != null) {
                            missingId = R.id.btnPlayMode;
                            ImageView btnPlayMode = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPlayMode);
                            if (btnPlayMode != null) {
                                missingId = R.id.btnPrevious;
                                ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPrevious);
                                if (btnPrevious != null) {
                                    missingId = R.id.btnStop;
                                    ImageView btnStop = (ImageView) ViewBindings.findChildViewById(view, R.id.btnStop);
                                    if (btnStop != null) {
                                        missingId = R.id.btnVolumeDown;
                                        ImageView btnVolumeDown = (ImageView) ViewBindings.findChildViewById(view, R.id.btnVolumeDown);
                                        if (btnVolumeDown != null) {
                                            missingId = R.id.btnVolumeMute;
                                            ImageView btnVolumeMute = (ImageView) ViewBindings.findChildViewById(view, R.id.btnVolumeMute);
                                            if (btnVolumeMute != null) {
                                                missingId = R.id.btnVolumeUp;
                                                ImageView btnVolumeUp = (ImageView) ViewBindings.findChildViewById(view, R.id.btnVolumeUp);
                                                if (btnVolumeUp != null) {
                                                    missingId = R.id.cardNative;
                                                    MaterialCardView cardNative = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardNative);
                                                    if (cardNative != null) {
                                                        missingId = R.id.imgPlay;
                                                        AppCompatImageView imgPlay = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgPlay);
                                                        if (imgPlay != null) {
                                                            missingId = R.id.imgPlayMode;
                                                            AppCompatImageView imgPlayMode = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgPlayMode);
                                                            if (imgPlayMode != null) {
                                                                missingId = R.id.imgVolumeMute;
                                                                AppCompatImageView imgVolumeMute = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgVolumeMute);
                                                                if (imgVolumeMute != null) {
                                                                    missingId = R.id.seekDuration;
                                                                    Slider seekDuration = (Slider) ViewBindings.findChildViewById(view, R.id.seekDuration);
                                                                    if (seekDuration != null) {
                                                                        missingId = R.id.txtDuration;
                                                                        TextView txtDuration = (TextView) ViewBindings.findChildViewById(view, R.id.txtDuration);
                                                                        if (txtDuration != null) {
                                                                            missingId = R.id.txtProgress;
                                                                            TextView txtProgress = (TextView) ViewBindings.findChildViewById(view, R.id.txtProgress);
                                                                            if (txtProgress != null) {
                                                                                // Reached only when every lookup succeeded; any null
                                                                                // above falls through to the exception at the end of
                                                                                // the method.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                this.binding = new CastPlaylistBinding(rootLayout, admobNative, btnBackward, btnForward,
                                                                                        btnNext, btnPlay, btnPlayMode, btnPrevious, btnStop,
                                                                                        btnVolumeDown, btnVolumeMute, btnVolumeUp, cardNative, imgPlay,
                                                                                        imgPlayMode, imgVolumeMute, seekDuration, txtDuration, txtProgress);
                                                                                ActionBar elevationBar = getSupportActionBar();
                                                                                if (elevationBar != null) {
                                                                                    elevationBar.setElevation(0.0f);
                                                                                }
                                                                                CastPlaylistBinding contentBinding = this.binding;
                                                                                if (contentBinding != null) {
                                                                                    setContentView(contentBinding.rootView);
                                                                                    String str = this.screenName;
                                                                                    Intrinsics.checkNotNullExpressionValue(str, "screenName");
                                                                                    // The native ad uses this screen's name and the
                                                                                    // admob_native layout, and is shown in admobNative
                                                                                    // inside cardNative.
                                                                                    AdSlot adSlot = new AdSlot(str, R.layout.admob_native);
                                                                                    CastPlaylistBinding adBinding = this.binding;
                                                                                    if (adBinding != null) {
                                                                                        FrameLayout frameLayout = adBinding.admobNative;
                                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.admobNative");
                                                                                        MaterialCardView cardView = adBinding.cardNative;
                                                                                        adSlot.showAd(this, frameLayout, cardView);
                                                                                        this.serviceConnection = new ServerConnection(this);
                                                                                        Intent serviceIntent = new Intent(this, ServerService.class);
                                                                                        ServerConnection serverConnection = this.serviceConnection;
                                                                                        // BIND_AUTO_CREATE creates the server service if it
                                                                                        // is not running; the connection object receives it
                                                                                        // when the bind completes.
                                                                                        bindService(serviceIntent, serverConnection, Context.BIND_AUTO_CREATE);
                                                                                        // Computed once; every URL built later in loadMedia
                                                                                        // starts with this value.
                                                                                        this.baseUrl = ToastHelper.ToastInstance.getServerUrl(this);
                                                                                        this.castStateListener = new PlaylistCastStateListener(this, 1);
                                                                                        CastContext sharedCastContext = CastContext.getSharedInstance(this);
                                                                                        this.castContext = sharedCastContext;
                                                                                        // Each step tolerates null, so without a Cast
                                                                                        // context or session both castSession and
                                                                                        // remoteMediaClient end up null.
                                                                                        SessionManager sessionManager = sharedCastContext != null ? sharedCastContext.getSessionManager() : null;
                                                                                        this.castSession = sessionManager != null ? sessionManager.getCurrentCastSession() : null;
                                                                                        CastSession session = this.castSession;
                                                                                        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
                                                                                        this.remoteMediaClient = client;
                                                                                        if (client != null) {
                                                                                            this.connectionCallback = new CastPlaylistStateListener(this);
                                                                                            client.registerCallback(this.connectionCallback);
                                                                                        }
                                                                                        this.castListener = new CastPlaylistCastListener();
                                                                                        intent = getIntent();
                                                                                        if (intent != null) {
                                                                                            // Without the position extra, or without an intent,
                                                                                            // the playlist starts at index 0.
                                                                                            this.playlistPosition = intent.hasExtra("position") ? intent.getIntExtra("position", 0) : 0;
                                                                                        }
                                                                                        // Reads the start item with the same index rules as
                                                                                        // loadMedia; an empty list or a position beyond its
                                                                                        // end throws here.
                                                                                        this.castPlayList = ToastHelper.playlistItems.get(this.playlistPosition);
                                                                                        updateTitle();
                                                                                        StringBuilder builder = new StringBuilder();
                                                                                        Playlist playlist = this.castPlayList;
                                                                                        if (playlist != null) {
                                                                                            String parent = new File(playlist.path).getParent();
                                                                                            Intrinsics.checkNotNull(parent);
                                                                                            builder.append(parent);
                                                                                            builder.append(File.separator);
                                                                                            this.mediaDirectory = builder.toString();
                                                                                            Looper mainLooper = Looper.getMainLooper();
                                                                                            Handler androidHandler = new Handler(mainLooper);
                                                                                            Runnable startupTask = new StartupTask(this, 1);
                                                                                            // The startup task runs 500 ms later on the main
                                                                                            // thread, after onCreate has returned.
                                                                                            androidHandler.postDelayed(startupTask, 500L);
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Success exits here, so the missing-view exception
                                                                                // below is reached only when a lookup fails.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example message: the full resource name of the first view not found, e.g. the
        // seekDuration entry if only the slider is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Advances to the next item, wrapping from the last to 0, and reloads with a server restart.
     * Example: with 5 items, position 4 becomes 0 and position 2 becomes 3. With an empty list,
     * position 0 becomes 1 and loadMedia then throws.
     */
    public final void playNext() {
        int position = this.playlistPosition;
        ToastHelper.ToastInstance.getClass();
        this.playlistPosition = position == ToastHelper.playlistItems.size() - 1 ? 0 : this.playlistPosition + 1;
        loadMedia(true);
    }

    /**
     * Sets up the seek slider for the current item and attaches every control's listeners. The
     * slider runs in seconds, from 0 to duration / 1000, and the total time label uses the same
     * duration string. Each volume button gets a click, a long-click and a touch listener. The two
     * repeat runnables are created last. Each step re-reads binding and throws if it is null.
     */
    public final void setupControls() {
        CastPlaylistBinding seekBinding = this.binding;
        if (seekBinding != null) {
            Slider slider = seekBinding.seekDuration;
            slider.setValueFrom(0.0f);
            CastPlaylistBinding rangeBinding = this.binding;
            if (rangeBinding != null) {
                Slider durationSlider = rangeBinding.seekDuration;
                Playlist playlist = this.castPlayList;
                if (playlist != null) {
                    // The duration is parsed as an int and scaled to seconds, e.g. "185000" gives
                    // 185.0. A value that is not a number, or is beyond int range, throws
                    // NumberFormatException.
                    durationSlider.setValueTo(((float) Integer.parseInt(playlist.duration)) / 1000.0f);
                    CastPlaylistBinding durationBinding = this.binding;
                    if (durationBinding != null) {
                        TextView durationText = durationBinding.txtDuration;
                        ToastHelper.ToastInstance.getClass();
                        Playlist durationItem = this.castPlayList;
                        if (durationItem != null) {
                            durationText.setText(ToastHelper.ToastInstance.formatDuration(durationItem.duration));
                            CastPlaylistBinding changeBinding = this.binding;
                            if (changeBinding != null) {
                                // The change listener is added on each call, so calling
                                // setupControls again stacks another one on the same slider.
                                changeBinding.seekDuration.addOnChangeListener(new PlaylistSliderListener(this));
                                CastPlaylistBinding touchBinding = this.binding;
                                if (touchBinding != null) {
                                    touchBinding.seekDuration.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                                        @Override
                                        public final void onStopTrackingTouch(Slider touchedSlider) {
                                            Intrinsics.checkNotNullParameter(touchedSlider, "slider");
                                            // Converts slider seconds back to milliseconds, e.g.
                                            // 42.5 becomes 42500.
                                            float position = touchedSlider.getValue() * 1000L;
                                            RemoteMediaClient client = CastPlaylistActivity.this.remoteMediaClient;
                                            if (client != null) {
                                                // Resume state 0 leaves the play or pause state
                                                // unchanged, and false means this is a normal seek,
                                                // not a seek to the end of a live stream.
                                                client.seek(new MediaSeekOptions((long) position, 0, false, null));
                                            }
                                        }

                                        @Override
                                        public final void onStartTrackingTouch(Slider touchedSlider) {
                                            Intrinsics.checkNotNullParameter(touchedSlider, "slider");
                                        }
                                    });
                                    CastPlaylistBinding backwardBinding = this.binding;
                                    if (backwardBinding != null) {
                                        ImageView imageView = backwardBinding.btnBackward;
                                        imageView.setOnClickListener(new ActivityClickListener(this, 1));
                                        CastPlaylistBinding forwardBinding = this.binding;
                                        if (forwardBinding != null) {
                                            forwardBinding.btnForward.setOnClickListener(new ControlClickListener2(this, 1));
                                            CastPlaylistBinding playModeBinding = this.binding;
                                            if (playModeBinding != null) {
                                                playModeBinding.btnPlayMode.setOnClickListener(new ControlClickListener3(this, 1));
                                                CastPlaylistBinding previousBinding = this.binding;
                                                if (previousBinding != null) {
                                                    previousBinding.btnPrevious.setOnClickListener(new ViewActionClickListener(this, 1));
                                                    CastPlaylistBinding nextBinding = this.binding;
                                                    if (nextBinding != null) {
                                                        nextBinding.btnNext.setOnClickListener(new ControlClickListener(this, 1));
                                                        CastPlaylistBinding playBinding = this.binding;
                                                        if (playBinding != null) {
                                                            playBinding.btnPlay.setOnClickListener(new PlayerControlClickListener(this, 2));
                                                            CastPlaylistBinding stopBinding = this.binding;
                                                            if (stopBinding != null) {
                                                                stopBinding.btnStop.setOnClickListener(new ActionClickListener(this, 2));
                                                                CastPlaylistBinding volumeUpBinding = this.binding;
                                                                if (volumeUpBinding != null) {
                                                                    volumeUpBinding.btnVolumeUp.setOnClickListener(new ClickHandler(this, 2));
                                                                    CastPlaylistBinding volumeDownBinding = this.binding;
                                                                    if (volumeDownBinding != null) {
                                                                        volumeDownBinding.btnVolumeDown.setOnClickListener(new ActionClickListener2(this, 2));
                                                                        CastPlaylistBinding volumeUpLongBinding = this.binding;
                                                                        if (volumeUpLongBinding != null) {
                                                                            // A long press on volume up is handled apart from
                                                                            // the plain click; the touch listener on the same
                                                                            // button sees the raw events of that press.
                                                                            volumeUpLongBinding.btnVolumeUp.setOnLongClickListener(new CastPlaylistIncreaseListener(this));
                                                                            CastPlaylistBinding volumeUpTouchBinding = this.binding;
                                                                            if (volumeUpTouchBinding != null) {
                                                                                volumeUpTouchBinding.btnVolumeUp.setOnTouchListener(new CastPlaylistTouchListener(this));
                                                                                CastPlaylistBinding volumeDownLongBinding = this.binding;
                                                                                if (volumeDownLongBinding != null) {
                                                                                    volumeDownLongBinding.btnVolumeDown.setOnLongClickListener(new CastPlaylistDecreaseListener(this));
                                                                                    CastPlaylistBinding volumeDownTouchBinding = this.binding;
                                                                                    if (volumeDownTouchBinding != null) {
                                                                                        volumeDownTouchBinding.btnVolumeDown.setOnTouchListener(new PlaylistTouchListener(this));
                                                                                        CastPlaylistBinding muteBinding = this.binding;
                                                                                        if (muteBinding != null) {
                                                                                            muteBinding.btnVolumeMute.setOnClickListener(new ControlClickListener4(this, 1));
                                                                                            // The increase and decrease runnables are stored in
                                                                                            // fields so the volume listeners can reach them
                                                                                            // through the activity.
                                                                                            this.increaseRunnable = new CastPlaylistVolumeRepeat(this, 1);
                                                                                            this.decreaseRunnable = new CastPlaylistVolumeDownRepeat(this, 2);
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Stops the server through the bound service when one is connected, then stops the service in
     * every case, so the service started in loadMedia is stopped even if binding never completed.
     */
    public final void stopServer() {
        ServerService serverService = this.serverService;
        if (serverService != null) {
            serverService.stopServer();
        }
        Intent intent = new Intent(this, ServerService.class);
        stopService(intent);
    }

    /**
     * Sets the action bar title to the current item's file name; with no action bar, nothing is
     * read, so castPlayList is not checked.
     */
    public final void updateTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            Playlist playlist = this.castPlayList;
            if (playlist != null) {
                actionBar.setTitle(new File(playlist.path).getName());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castPlayList");
                throw null;
            }
        }
    }
}
