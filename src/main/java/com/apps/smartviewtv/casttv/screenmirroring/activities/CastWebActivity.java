/*
 * Casts items from the shared ToastHelper.webMediaList to a Cast receiver and shows playback
 * controls for them. onCreate binds the layout and shows a native ad. It then gets a CastSession
 * through the CastContext's SessionManager, takes that session's RemoteMediaClient, reads the
 * starting index from the "position" extra, and posts StartupRunnable 500 ms later. loadMedia
 * copies the item at position into ToastHelper.currentMedia, builds a MediaInfo and
 * MediaLoadRequestData from it and passes them to the client; playNext advances position and calls
 * loadMedia again. Lifecycle callbacks pair up: onStart/onStop, onResume/onPause,
 * onCreate/onDestroy. Back and the up button both end in stopCasting.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import java.util.Objects;

import fd.ViewFinder;

import app.listeners.VolumeLongClickListener;
import app.listeners.VolumeTouchListener;
import app.listeners.ActionClickListener2;
import app.listeners.CastWebStateListener;
import app.listeners.CastWebLongClickListener;
import app.listeners.CastWebProgressListener;
import app.listeners.WebSliderListener;
import app.listeners.CastWebTouchListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ToolbarClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ControlClickListener4;
import app.listeners.MenuClickListener;
import app.listeners.ResultHandler;
import app.listeners.CastWebCastListener;
import app.listeners.ControlClickListener2;
import app.listeners.ViewActionClickListener;
import app.listeners.PlayerControlClickListener;
import app.listeners.ControlClickListener3;

import app.ads.AdSlot;

import app.listeners.CastWebVolumeDownRepeat;

import x6.MediaLoadRequestData;
import x6.MediaMetadata;
import x6.MediaSeekOptions;

import k7.WebImage;

import app.databinding.CastWebBinding;

import y6.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import y6.CastSession;
import y6.SessionManager;

import a7.RemoteMediaClient;

import app.utils.ToastHelper;

import app.media.model.CastWeb;

import events.DeviceDisconnectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;


import app.listeners.CastWebVolumeUpRepeat;

import app.listeners.StartupRunnable;

public final class CastWebActivity extends AppCompatActivity {
    public static final int defaultPosition = 0;
    public boolean isLongPressing;
    public boolean isMuted;
    public CastWebVolumeUpRepeat increaseRunnable;
    public ProgressDialog progressDialog;
    public IntroductoryOverlay introOverlay;
    public CastWebVolumeDownRepeat decreaseRunnable;
    /**
     * Index into ToastHelper.webMediaList of the item being cast. onCreate sets it from the
     * intent, playNext advances it and loadMedia reads it, so it must stay within 0..size()-1 for
     * loadMedia's get call.
     */
    public int position;
    public double lastVolume;
    public int playbackMode;
    /**
     * Passed to AdSlot in onCreate as the name of this screen's ad slot.
     */
    public final String screenName;
    /**
     * Holds every required view found in onCreate. It is null until onCreate completes, so
     * setupControls and anything else touching views must run after that.
     */
    public CastWebBinding binding;
    public MenuItem mediaRouteMenuItem;
    public CastContext castContext;
    /**
     * Client taken from castSession, or null when there is no session; every method here checks it
     * for null before calling it.
     */
    public RemoteMediaClient castController;
    public CastSession castSession;
    public CastWebCastListener castListener;
    /**
     * Created in onCreate and passed to the CastContext in onResume and again in onPause, so it is
     * never null by the time those callbacks run.
     */
    public ResultHandler castStateListener;
    /**
     * Only created when castController is non-null, and onDestroy repeats that same check before
     * passing it back to the client.
     */
    public CastWebStateListener connectionCallback;
    /**
     * A single final instance, so the object passed to the client on each load is the same one
     * onDestroy hands back to it.
     */
    public final CastWebProgressListener progressListener;
    public final Handler mainHandler;

    /**
     * playbackMode starts at 1. mainHandler is bound to the main looper, so anything posted to it
     * runs on the UI thread. progressListener is the one listener each load hands to the client.
     */
    public CastWebActivity() {
        this.screenName = "CastWebActivity";
        this.playbackMode = 1;
        this.progressListener = new CastWebProgressListener(this);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds CastWebBinding by hand. Each required view is looked up by id in turn, and the first
     * missing one falls out of the nesting to the NullPointerException at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Inflated without a parent; it is only attached by setContentView further down, after
        // every lookup has succeeded.
        View contentView = this.getLayoutInflater().inflate(R.layout.activity_cast_web, null, false);

        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.admobNative;
        // Reused for each lookup; after the last successful one it holds txtProgress, which goes
        // straight into the binding.
        View rootView;
        if ((rootView = ViewFinder.findChildViewById(contentView, R.id.admobNative)) != null) {
            FrameLayout admobNative = (FrameLayout) rootView;
            missingId = R.id.btnBackward;
            if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnBackward)) != null) {
                ImageView btnBackward = (ImageView) rootView;
                missingId = R.id.btnForward;
                if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnForward)) != null) {
                    ImageView btnForward = (ImageView) rootView;
                    missingId = R.id.btnNext;
                    if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnNext)) != null) {
                        ImageView btnNext = (ImageView) rootView;
                        missingId = R.id.btnPlay;
                        if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnPlay)) != null) {
                            ImageView btnPlay = (ImageView) rootView;
                            missingId = R.id.btnPlayMode;
                            if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnPlayMode)) != null) {
                                ImageView btnPlayMode = (ImageView) rootView;
                                missingId = R.id.btnPrevious;
                                if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnPrevious)) != null) {
                                    ImageView btnPrevious = (ImageView) rootView;
                                    missingId = R.id.btnStop;
                                    if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnStop)) != null) {
                                        ImageView btnStop = (ImageView) rootView;
                                        missingId = R.id.btnVolumeDown;
                                        if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnVolumeDown)) != null) {
                                            ImageView btnVolumeDown = (ImageView) rootView;
                                            missingId = R.id.btnVolumeMute;
                                            if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnVolumeMute)) != null) {
                                                ImageView btnVolumeMute = (ImageView) rootView;
                                                missingId = R.id.btnVolumeUp;
                                                if ((rootView = ViewFinder.findChildViewById(contentView, R.id.btnVolumeUp)) != null) {
                                                    ImageView btnVolumeUp = (ImageView) rootView;
                                                    missingId = R.id.cardNative;
                                                    if ((rootView = ViewFinder.findChildViewById(contentView, R.id.cardNative)) != null) {
                                                        MaterialCardView cardNative = (MaterialCardView) rootView;
                                                        missingId = R.id.imgPlay;
                                                        if ((rootView = ViewFinder.findChildViewById(contentView, R.id.imgPlay)) != null) {
                                                            AppCompatImageView imgPlay = (AppCompatImageView) rootView;
                                                            missingId = R.id.imgPlayMode;
                                                            if ((rootView = ViewFinder.findChildViewById(contentView, R.id.imgPlayMode)) != null) {
                                                                AppCompatImageView imgPlayMode = (AppCompatImageView) rootView;
                                                                missingId = R.id.imgVolumeMute;
                                                                if ((rootView = ViewFinder.findChildViewById(contentView, R.id.imgVolumeMute)) != null) {
                                                                    AppCompatImageView imgVolumeMute = (AppCompatImageView) rootView;
                                                                    missingId = R.id.seekDuration;
                                                                    if ((rootView = ViewFinder.findChildViewById(contentView, R.id.seekDuration)) != null) {
                                                                        Slider seekDuration = (Slider) rootView;
                                                                        missingId = R.id.txtDuration;
                                                                        if ((rootView = ViewFinder.findChildViewById(contentView, R.id.txtDuration)) != null) {
                                                                            TextView txtDuration = (TextView) rootView;
                                                                            missingId = R.id.txtProgress;
                                                                            if ((rootView = ViewFinder.findChildViewById(contentView, R.id.txtProgress)) != null) {
                                                                                // The inflated root itself must be a
                                                                                // ConstraintLayout, or this cast throws
                                                                                // ClassCastException.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) contentView;
                                                                                this.binding = new CastWebBinding(rootLayout, admobNative, btnBackward, btnForward, btnNext, btnPlay, btnPlayMode, btnPrevious, btnStop, btnVolumeDown, btnVolumeMute, btnVolumeUp, cardNative, imgPlay, imgPlayMode, imgVolumeMute, seekDuration, txtDuration, (TextView) rootView);
                                                                                actionBar = this.getSupportActionBar();
                                                                                if (actionBar != null) {
                                                                                    actionBar.setElevation(0.0F);
                                                                                }

                                                                                this.setContentView(this.binding.rootView);
                                                                                String name = this.screenName;
                                                                                AdSlot adSlot = new AdSlot(name, R.layout.admob_native);
                                                                                FrameLayout adLayout = this.binding.admobNative;
                                                                                adSlot.showAd(this, adLayout, this.binding.cardNative);
                                                                                // Built here but only passed to the CastContext in
                                                                                // onResume, which always follows onCreate.
                                                                                this.castStateListener = new ResultHandler(this, 2);
                                                                                this.castContext = CastContext.e(this);

                                                                                CastContext sharedContext = this.castContext;
                                                                                SessionManager sessionManager;
                                                                                CastSession session;
                                                                                // Any missing link (no context, no SessionManager,
                                                                                // no session) leaves castSession null.
                                                                                // castController then stays null too, and every
                                                                                // later cast call is skipped.
                                                                                if (sharedContext != null && (sessionManager = sharedContext.c()) != null) {
                                                                                    session = sessionManager.c();
                                                                                } else {
                                                                                    session = null;
                                                                                }

                                                                                this.castSession = session;
                                                                                RemoteMediaClient client = null;
                                                                                if (session != null) {
                                                                                    client = session.m();
                                                                                }

                                                                                this.castController = client;
                                                                                // connectionCallback exists only when a client does.
                                                                                if (client != null) {
                                                                                    this.connectionCallback = new CastWebStateListener(this);
                                                                                    client.v(this.connectionCallback);
                                                                                }

                                                                                // Created even without a session; onStart and onStop
                                                                                // pass it on only when castSession is non-null.
                                                                                this.castListener = new CastWebCastListener();
                                                                                Intent intent = this.getIntent();
                                                                                if (intent != null) {
                                                                                    // A null intent or a missing extra leaves position
                                                                                    // at its default 0; an extra of 3 starts at the
                                                                                    // fourth item.
                                                                                    this.position = intent.hasExtra("position") ? intent.getIntExtra("position", 0) : 0;
                                                                                }

                                                                                // loadMedia has not run yet on this path, so the
                                                                                // title comes from whatever ToastHelper.currentMedia
                                                                                // already holds.
                                                                                this.updateActionBarTitle();
                                                                                Looper mainLooper = Looper.getMainLooper();
                                                                                (new Handler(mainLooper)).postDelayed(new StartupRunnable(this, 2), 500L);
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

        // Reached only when a lookup failed. missingId still holds that view's id, so if btnStop
        // is absent the message names btnStop's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    // Loads the current media on the receiver once the session is connected.
    public final void loadMedia() {
        // currentMedia and the title are updated before the session check, so they change even
        // when nothing is sent to the receiver.
        ToastHelper.currentMedia = ToastHelper.webMediaList.get(this.position);
        this.updateActionBarTitle();
        CastSession session = this.castSession;
        if (session != null && session.c()) {
            RemoteMediaClient client = this.castController;
            if (client != null) {
                MediaMetadata metadata = new MediaMetadata(1);
                CastWeb media = ToastHelper.currentMedia;
                String title = media != null ? media.name : null;
                // Every item field read below goes through requireNonNull. An item missing its
                // name, thumbnail, url, mime type or duration throws NullPointerException before
                // anything reaches the client.
                Objects.requireNonNull(title);
                metadata.I(title);

                media = ToastHelper.currentMedia;
                String imageUrl = media != null ? media.thumbUrl : null;
                Objects.requireNonNull(imageUrl);
                Uri uri = Uri.parse(imageUrl);
                // The thumbnail is added as a WebImage built with 0 and 0 as its size arguments.
                metadata.t.add(new WebImage(uri, 0, 0));

                media = ToastHelper.currentMedia;
                String url = media != null ? media.url : null;
                Objects.requireNonNull(url);

                media = ToastHelper.currentMedia;
                String mimeType = media != null ? media.mimeType : null;
                Objects.requireNonNull(mimeType);

                media = ToastHelper.currentMedia;
                Long durationValue = media != null ? media.duration : null;
                Objects.requireNonNull(durationValue);
                long duration = durationValue;
                // Only -1 is accepted among negatives. Example: 120 becomes 120000 ms below, -1
                // stays -1, and -5 throws IllegalArgumentException.
                if (duration < 0L && duration != -1L) {
                    throw new IllegalArgumentException("Invalid stream duration");
                }

                // CastWeb's duration is in seconds; the receiver takes milliseconds (-1 stays unknown).
                MediaInfo info = new MediaInfo(url, 1, mimeType, metadata, duration == -1L ? -1L : duration * 1000L, null, null, null, null, null, null, null,
                        -1L, null, null, null, null);
                client.q(new MediaLoadRequestData(info, null, Boolean.TRUE, 0L, 1.0, null, null, "user-credentials", null,
                        "atv-user-credentials", null, 0L));
            }

            // The same progressListener instance is passed with 1000L on every load, including
            // each playNext call.
            RemoteMediaClient progressClient = this.castController;
            if (progressClient != null) {
                progressClient.b(this.progressListener, 1000L);
            }
        }
    }

    /**
     * Sets the slider range and duration text from ToastHelper.currentMedia's duration in seconds
     * and attaches a listener to every control. It relies on currentMedia already being set, as
     * loadMedia does.
     */
    public final void setupControls() {
        this.binding.seekDuration.setValueFrom(0.0F);
        Slider slider = this.binding.seekDuration;
        CastWeb media = ToastHelper.currentMedia;
        Long duration = media != null ? media.duration : null;
        // The slider works in seconds: a 120-second item gives a range of 0 to 120.
        slider.setValueTo(duration.longValue());

        TextView txtDuration = this.binding.txtDuration;
        media = ToastHelper.currentMedia;
        Long totalDuration = media != null ? media.duration : null;
        // formatDuration receives milliseconds as a string, so 120 seconds is passed as "120000".
        txtDuration.setText(ToastHelper.ToastInstance.formatDuration(String.valueOf(totalDuration.longValue() * 1000)));

        this.binding.seekDuration.addOnChangeListener(new WebSliderListener(this));
        // Only onStopTrackingTouch issues a seek; onStartTrackingTouch is empty.
        this.binding.seekDuration.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public final void onStopTrackingTouch(Slider touchedSlider) {
                // The slider value is in seconds and is scaled to milliseconds for
                // MediaSeekOptions; a value of 45 seeks with 45000.
                float position = touchedSlider.getValue() * 1000L;
                RemoteMediaClient client = CastWebActivity.this.castController;
                if (client != null) {
                    client.y(new MediaSeekOptions((long) position, 0, false, null));
                }
            }

            @Override
            public final void onStartTrackingTouch(Slider o) {
            }
        });

        this.binding.btnBackward.setOnClickListener(new ActionClickListener2(this, 3));
        this.binding.btnForward.setOnClickListener(new MultiActionClickListener(this, 2));
        this.binding.btnPlayMode.setOnClickListener(new ControlClickListener4(this, 3));
        this.binding.btnPrevious.setOnClickListener(new MenuClickListener(this, 1));
        this.binding.btnNext.setOnClickListener(new ToolbarClickListener(this, 1));
        this.binding.btnPlay.setOnClickListener(new ActivityClickListener(this, 3));
        this.binding.btnStop.setOnClickListener(new ControlClickListener2(this, 3));
        this.binding.btnVolumeUp.setOnClickListener(new ControlClickListener3(this, 3));
        this.binding.btnVolumeDown.setOnClickListener(new ViewActionClickListener(this, 3));
        // Volume up and volume down each get three listeners: a click, a long-click and a touch
        // listener.
        this.binding.btnVolumeUp.setOnLongClickListener(new CastWebLongClickListener(this));
        this.binding.btnVolumeUp.setOnTouchListener(new CastWebTouchListener(this));
        this.binding.btnVolumeDown.setOnLongClickListener(new VolumeLongClickListener(this, 1));
        this.binding.btnVolumeDown.setOnTouchListener(new VolumeTouchListener(this, 1));
        this.binding.btnVolumeMute.setOnClickListener(new PlayerControlClickListener(this, 4));
        // increaseRunnable and decreaseRunnable stay null until setupControls runs.
        this.increaseRunnable = new CastWebVolumeUpRepeat(this, 3);
        this.decreaseRunnable = new CastWebVolumeDownRepeat(this, 2);
    }

    // Wraps around to the first item after the last one.
    public final void playNext() {
        int newPosition = this.position;
        // Example with 4 items: position 1 becomes 2, and position 3 (the last) becomes 0.
        this.position = (newPosition == ToastHelper.webMediaList.size() - 1) ? 0 : this.position + 1;
        this.loadMedia();
    }

    /**
     * Does nothing when there is no action bar. Otherwise the title is the current item's name,
     * and a null name throws NullPointerException.
     */
    public final void updateActionBarTitle() {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            CastWeb media = ToastHelper.currentMedia;
            String title = media != null ? media.name : null;
            Objects.requireNonNull(title);
            actionBar.setTitle(title);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CastWebCastListener listener = this.castListener;
        if (listener != null) {
            CastSession session = this.castSession;
            if (session != null) {
                session.k(listener);
            }
        }

        // Registering is what lets deviceDisconnected receive DeviceDisconnectedEvent. onStop
        // unregisters, so events posted while the activity is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        CastWebCastListener listener = this.castListener;
        if (listener != null) {
            CastSession session = this.castSession;
            if (session != null) {
                session.p(listener);
            }
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        CastContext context = this.castContext;
        if (context != null) {
            context.f(this.castStateListener);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        CastContext context = this.castContext;
        if (context != null) {
            context.a(this.castStateListener);
        }

    }

    @Override
    public final void onDestroy() {
        // Both listeners go back to the client before super.onDestroy. connectionCallback can only
        // be null here if castController is also null, since onCreate sets them under the same
        // check.
        RemoteMediaClient client = this.castController;
        if (client != null) {
            client.x(this.connectionCallback);
            client.w(this.progressListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.cast, menu);
        // The value returned by the factory call on the freshly inflated R.menu.cast items is kept
        // in mediaRouteMenuItem.
        this.mediaRouteMenuItem = CastButtonFactory.a(this.getApplicationContext(), menu);
        // Returning true makes the options menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The up button (android.R.id.home) stops casting, the same as back.
        if(item.getItemId() == android.R.id.home) {
            this.stopCasting();
            handled = true;
        } else {
            // Every item other than home is left to the superclass.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Delivered only between onStart and onStop, while the activity is registered with EventBus.
     * It shows a toast and finishes without calling stopCasting.
     */
    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        this.stopCasting();
    }

    public final void stopCasting() {
        RemoteMediaClient client = this.castController;
        // With no client the screen simply finishes; otherwise client.z() is called first.
        if (client != null) {
            client.z();
        }

        this.finish();
    }

    /**
     * Works when no dialog exists or it is already hidden, and it clears progressDialog either
     * way, so a second call does nothing.
     */
    public final void dismissProgressDialog() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        this.progressDialog = null;
    }
}
