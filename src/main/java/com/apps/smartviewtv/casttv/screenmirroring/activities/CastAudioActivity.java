/*
 * Casts one entry of ToastHelper.audioList to a cast device and gives on-screen transport and
 * volume controls for it, with the audio served by the local ServerService. onCreate binds every
 * view, shows a native ad, binds ServerService, reads the server URL and resolves castContext,
 * castDevice and castController in a chain. It then picks the entry at the intent's "position"
 * extra and posts CastActivityRunnable 500 ms later. setupListeners wires the slider and buttons
 * to listener objects that each receive this activity, and playCurrent builds the stream URL and
 * hands a MediaInfo to castController. Listeners are added and removed in matching lifecycle
 * pairs, and the screen closes through exitCast or a DeviceDisconnectedEvent.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import app.ads.AdSlot;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import app.databinding.CastAudioBinding;

import events.DeviceDisconnectedEvent;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.AudioDecreaseLongClickListener;
import app.listeners.AudioIncreaseLongClickListener;
import app.listeners.AudioProgressListener;
import app.listeners.AudioTouchListener;
import app.listeners.CastActivityRunnable;
import app.listeners.CastAudioServiceConnection;
import app.listeners.CastAudioStateListener;
import app.listeners.CastAudioTouchListener;
import handlers.CastAudioCastStateListener;
import app.listeners.ClickHandler;
import app.listeners.ControlClickListener;
import app.listeners.ControlClickListener2;
import app.listeners.ControlClickListener3;
import app.listeners.ControlClickListener4;
import app.listeners.MultiActionClickListener;
import app.listeners.CastAudioCastListener;
import app.listeners.PlayerControlClickListener;
import app.listeners.CastAudioSliderListener;
import app.listeners.ViewActionClickListener;

import java.io.File;

import app.media.model.CastAudio;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.CastAudioVolumeDownRepeat;

import app.listeners.CastAudioVolumeRepeat;

import app.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class CastAudioActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate, only after every required view was found, so the other methods
     * can read its views without null checks.
     */
    public CastAudioBinding viewBinding;
    /**
     * baseUrl comes from ToastHelper.getServerUrl in onCreate and is the prefix of every stream
     * URL in playCurrent. mediaDir is the folder of the first entry plus a trailing separator.
     */
    public String baseUrl, mediaDir;
    /**
     * Index into ToastHelper.audioList; starts from the intent extra or 0, and playNext advances
     * it, wrapping at the end.
     */
    public int position;
    /**
     * The entry being shown; playCurrent replaces it from position before using it.
     */
    public CastAudio castAudio;
    /**
     * Checked for null before stopServer in exitCast and deviceDisconnected, so those exits still
     * work if the binding has not delivered a service.
     */
    public ServerService serverService;
    public final String screenTag = "CastAudioActivity";
    public IntroductoryOverlay introOverlay;
    public boolean isMuted;

    /**
     * castContext, castDevice and castController are resolved once in onCreate as a chain; each is
     * null when the link before it is null, so every use checks for null.
     */
    public y6.b_2 castContext;
    public CastAudioCastListener castListener;
    public y6.d_2 castDevice;
    public a7.g_2 castController;
    public CastAudioStateListener stateListener;
    /**
     * Built with the field, so it exists before onCreate; playCurrent registers it on
     * castController with 1000L and onDestroy removes it.
     */
    public final AudioProgressListener progressListener = new AudioProgressListener(this);
    public boolean isLongPressing;
    public CastAudioServiceConnection connection;
    public int repeatMode = 1;
    /**
     * Holds what y6.a_2.a returns for the inflated cast menu.
     */
    public MenuItem menuItem;

    public CastAudioCastStateListener castStateListener;

    /**
     * Used when the intent carries no "position" extra.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Cleared by dismissProgressDialog whether or not a dialog was showing.
     */
    public ProgressDialog progressDialog;
    public double lastVolume;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both repeat runnables are created at the end of setupListeners and stay null until it has
     * run.
     */
    public CastAudioVolumeDownRepeat decreaseRunnable;
    public CastAudioVolumeRepeat increaseRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is inflated with a null parent and attached later by setContentView, so the
        // lookups below run on a detached view.
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // Bind every view of the layout; the id of the first missing one is reported
        View view = getLayoutInflater().inflate(R.layout.activity_cast_audio, null, false);
        // missingId is set before each lookup so that, when a lookup returns null, it names that
        // view: if btnNext is absent, control falls out with missingId equal to R.id.btnNext and
        // the throw below reports it.
        int missingId = R.id.admobNative;
        FrameLayout admob = (FrameLayout) fd.a0_2.i(view, R.id.admobNative);
        if (admob != null) {
            missingId = R.id.btnBackward;
            ImageView backward = (ImageView) fd.a0_2.i(view, R.id.btnBackward);
            if (backward != null) {
                missingId = R.id.btnForward;
                ImageView forward = (ImageView) fd.a0_2.i(view, R.id.btnForward);
                if (forward != null) {
                    missingId = R.id.btnNext;
                    ImageView next = (ImageView) fd.a0_2.i(view, R.id.btnNext);
                    if (next != null) {
                        missingId = R.id.btnPlay;
                        ImageView play = (ImageView) fd.a0_2.i(view, R.id.btnPlay);
                        if (play != null) {
                            missingId = R.id.btnPlayMode;
                            ImageView playMode = (ImageView) fd.a0_2.i(view, R.id.btnPlayMode);
                            if (playMode != null) {
                                missingId = R.id.btnPrevious;
                                ImageView previous = (ImageView) fd.a0_2.i(view, R.id.btnPrevious);
                                if (previous != null) {
                                    missingId = R.id.btnStop;
                                    ImageView stop = (ImageView) fd.a0_2.i(view, R.id.btnStop);
                                    if (stop != null) {
                                        missingId = R.id.btnVolumeDown;
                                        ImageView volumeDown = (ImageView) fd.a0_2.i(view, R.id.btnVolumeDown);
                                        if (volumeDown != null) {
                                            missingId = R.id.btnVolumeMute;
                                            ImageView volumeMute = (ImageView) fd.a0_2.i(view, R.id.btnVolumeMute);
                                            if (volumeMute != null) {
                                                missingId = R.id.btnVolumeUp;
                                                ImageView volumeUp = (ImageView) fd.a0_2.i(view, R.id.btnVolumeUp);
                                                if (volumeUp != null) {
                                                    missingId = R.id.cardNative;
                                                    MaterialCardView card = (MaterialCardView) fd.a0_2.i(view, R.id.cardNative);
                                                    if (card != null) {
                                                        missingId = R.id.imgPlay;
                                                        AppCompatImageView playIcon = (AppCompatImageView) fd.a0_2.i(view, R.id.imgPlay);
                                                        if (playIcon != null) {
                                                            missingId = R.id.imgPlayMode;
                                                            AppCompatImageView playModeIcon = (AppCompatImageView) fd.a0_2.i(view, R.id.imgPlayMode);
                                                            if (playModeIcon != null) {
                                                                missingId = R.id.imgVolumeMute;
                                                                AppCompatImageView muteIcon = (AppCompatImageView) fd.a0_2.i(view, R.id.imgVolumeMute);
                                                                if (muteIcon != null) {
                                                                    missingId = R.id.seekDuration;
                                                                    Slider seek = (Slider) fd.a0_2.i(view, R.id.seekDuration);
                                                                    if (seek != null) {
                                                                        missingId = R.id.txtDuration;
                                                                        TextView duration = (TextView) fd.a0_2.i(view, R.id.txtDuration);
                                                                        if (duration != null) {
                                                                            missingId = R.id.txtProgress;
                                                                            TextView progress = (TextView) fd.a0_2.i(view, R.id.txtProgress);
                                                                            if (progress != null) {
                                                                                // The inflated root is itself the ConstraintLayout,
                                                                                // so the cast needs no lookup.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                viewBinding = new CastAudioBinding(root, admob, backward, forward,
                                                                                        next, play, playMode, previous, stop,
                                                                                        volumeDown, volumeMute, volumeUp, card, playIcon,
                                                                                        playModeIcon, muteIcon, seek, duration, progress);
                                                                                ActionBar actionBar1 = getSupportActionBar();
                                                                                if (actionBar1 != null) actionBar1.setElevation(0.0F);
                                                                                setContentView(viewBinding.rootView);

                                                                                String screenName = this.screenTag;
                                                                                Intrinsics.checkNotNullExpressionValue(screenName, "screenName");
                                                                                // The ad is keyed by screenTag and drawn from the
                                                                                // admob_native layout into admobNative inside
                                                                                // cardNative.
                                                                                AdSlot adSlot = new AdSlot(screenName, R.layout.admob_native);
                                                                                FrameLayout admobNative = viewBinding.admobNative;
                                                                                Intrinsics.checkNotNullExpressionValue(admobNative, "binding.admobNative");
                                                                                adSlot.showAd(this, admobNative, viewBinding.cardNative);
                                                                                connection = new CastAudioServiceConnection(this);

                                                                                Intent serviceIntent = new Intent(this, ServerService.class);
                                                                                // BIND_AUTO_CREATE starts ServerService if it is not
                                                                                // running; onDestroy unbinds the same connection.
                                                                                bindService(serviceIntent, connection, BIND_AUTO_CREATE);
                                                                                baseUrl = ToastHelper.ToastInstance.getServerUrl(this);

                                                                                // Created here but added in onResume and removed in
                                                                                // onPause; both throw if it is null while
                                                                                // castContext exists, so onCreate must complete
                                                                                // first.
                                                                                castStateListener = new CastAudioCastStateListener(this, 0);
                                                                                castContext = y6.b_2.e(this);
                                                                                y6.k_2 castSession = castContext != null ? castContext.c() : null;
                                                                                castDevice = castSession != null ? castSession.c() : null;
                                                                                castController = castDevice != null ? castDevice.m() : null;

                                                                                // stateListener exists only when castController
                                                                                // does, and onDestroy removes it under the same
                                                                                // condition.
                                                                                if (castController != null) {
                                                                                    stateListener = new CastAudioStateListener(this);
                                                                                    castController.v(stateListener);
                                                                                }
                                                                                // Created whether or not a cast device exists;
                                                                                // onStart and onStop pass it to castDevice only when
                                                                                // that is non-null.
                                                                                castListener = new CastAudioCastListener();
                                                                                Intent intent = getIntent();
                                                                                // With a null intent position keeps its field value
                                                                                // of 0; without the extra it takes DEFAULT_POSITION.
                                                                                if (intent != null) {
                                                                                    int intExtra = DEFAULT_POSITION;
                                                                                    if (intent.hasExtra("position")) {
                                                                                        intExtra = intent.getIntExtra("position", DEFAULT_POSITION);
                                                                                    }
                                                                                    position = intExtra;
                                                                                }
                                                                                int i = position;
                                                                                castAudio = ToastHelper.audioList.get(i);

                                                                                updateTitle();

                                                                                StringBuilder sb = new StringBuilder();
                                                                                String str4 = castAudio.path;
                                                                                String parent = new File(str4).getParent();
                                                                                Intrinsics.checkNotNull(parent);
                                                                                // For a path ending in /Music/song.mp3, parent is
                                                                                // the /Music folder and mediaDir gets a separator
                                                                                // appended. A bare name such as song.mp3 has no
                                                                                // parent, and checkNotNull throws.
                                                                                mediaDir = sb.append(parent).append(File.separator).toString();
                                                                                // Posted on the main looper, so CastActivityRunnable
                                                                                // runs no earlier than 500 ms after onCreate
                                                                                // returns.
                                                                                new Handler(Looper.getMainLooper()).postDelayed(new CastActivityRunnable(this, 0), 500L);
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
        // getResourceName gives the full package:id/entry name of the first view not found, and
        // the NullPointerException ends onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The slider works in seconds while CastAudio.duration holds milliseconds as a string:
     * "185000" gives a range of 0.0 to 185.0. A non-numeric duration makes parseInt throw.
     */
    public final void setupListeners() {
        viewBinding.seekDuration.setValueFrom(0.0F);
        CastAudioBinding binding = viewBinding;

        Slider slider = binding.seekDuration;
        CastAudio audio = castAudio;

        slider.setValueTo(Integer.parseInt(audio.duration) / 1000.0F);
        TextView textView4 = viewBinding.txtDuration;
        ToastHelper.Companion appConfig = ToastHelper.ToastInstance;
        CastAudio audio2 = castAudio;
        if (audio2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castAudio");
            throw null;
        }
        // formatDuration receives the raw millisecond string, not the slider's seconds.
        textView4.setText(appConfig.formatDuration(audio2.duration));
        viewBinding.seekDuration.addOnChangeListener(new CastAudioSliderListener(this));
        // Only onStopTrackingTouch acts on the slider value; onStartTrackingTouch just checks its argument.
        viewBinding.seekDuration.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStopTrackingTouch(Slider value) {
                Slider slider = (Slider) value;
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Converts seconds back to milliseconds: a value of 42.5 becomes 42500.0 and then
                // 42500L for x6.n_2. With no castController the drag only moves the slider.
                float value2 = slider.getValue() * 1000;
                a7.g_2 castController = CastAudioActivity.this.castController;
                if (castController != null) {
                    castController.y(new x6.n_2((long) value2, 0, false, null));
                }
            }

            @Override
            public void onStartTrackingTouch(Slider value) {
                Slider slider = (Slider) value;
                Intrinsics.checkNotNullParameter(slider, "slider");
            }
        });

        // Every control listener gets this activity; the trailing 0 is passed unchanged to each
        // constructor.
        viewBinding.btnBackward.setOnClickListener(new ControlClickListener2(this, 0));
        viewBinding.btnForward.setOnClickListener(new ControlClickListener3(this, 0));

        viewBinding.btnPlayMode.setOnClickListener(new ViewActionClickListener(this, 0));
        viewBinding.btnPrevious.setOnClickListener(new ControlClickListener(this, 0));

        viewBinding.btnNext.setOnClickListener(new PlayerControlClickListener(this, 0));
        viewBinding.btnPlay.setOnClickListener(new ActionClickListener(this, 0));
        viewBinding.btnStop.setOnClickListener(new ClickHandler(this, 0));
        viewBinding.btnVolumeUp.setOnClickListener(new ActionClickListener2(this, 0));
        viewBinding.btnVolumeDown.setOnClickListener(new MultiActionClickListener(this, 0));
        // Volume up and down each take a click, a long-click and a touch listener, all bound to
        // this activity.
        viewBinding.btnVolumeUp.setOnLongClickListener(new AudioIncreaseLongClickListener(this));
        viewBinding.btnVolumeUp.setOnTouchListener(new AudioTouchListener(this));
        viewBinding.btnVolumeDown.setOnLongClickListener(new AudioDecreaseLongClickListener(this));
        viewBinding.btnVolumeMute.setOnClickListener(new ControlClickListener4(this, 0));
        viewBinding.btnVolumeDown.setOnTouchListener(new CastAudioTouchListener(this));
        // Created after the listeners are set, so nothing here uses them before this line.
        this.increaseRunnable = new CastAudioVolumeRepeat(this, 1);
        this.decreaseRunnable = new CastAudioVolumeDownRepeat(this, 2);
    }

    /**
     * Reloads castAudio from position and updates the title every time. The cast request is sent
     * only when castDevice is non-null and its c() returns true.
     */
    public final void playCurrent() {
        ToastHelper.Companion appConfig = ToastHelper.ToastInstance;
        castAudio = ToastHelper.audioList.get(position);
        updateTitle();
        if (castDevice != null && castDevice.c()) {
            if (castController != null) {
                a7.g_2 cc = castController;
                x6.j_2 metadata = new x6.j_2(3);

                CastAudio audio = castAudio;
                if (audio == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castAudio");
                    throw null;
                }
                String str = audio.path;
                // The media title is the file name alone, without folders.
                metadata.I(new File(str).getName());
                StringBuilder sb = new StringBuilder();
                sb.append(baseUrl);
                CastAudio audio2 = castAudio;
                if (audio2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castAudio");
                    throw null;
                }
                String str2 = audio2.path;
                // The stream URL is baseUrl directly followed by the file name, with no separator
                // inserted: a path ending in song.mp3 gives baseUrl + "song.mp3".
                String streamUrl = sb.append(new File(str2).getName()).toString();

                CastAudio audio3 = castAudio;
                if (audio3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castAudio");
                    throw null;
                }
                String contentType = audio3.mimeType;
                // -1 passes the check; any other negative, such as "-5", throws
                // IllegalArgumentException before any request is sent.
                long streamDuration = Long.parseLong(audio3.duration);
                if (streamDuration < 0 && streamDuration != -1) {
                    throw new IllegalArgumentException("Invalid stream duration");
                }
                MediaInfo mediaInfo = new MediaInfo(streamUrl, 1, contentType, metadata, streamDuration, null, null, null, null, null, null, null, -1L, null, null, null, null);
                Boolean playWhenReady = Boolean.TRUE;
                cc.q(new x6.i_2(mediaInfo, null, playWhenReady, 0L, 1.0, null, null, "user-credentials", null, "atv-user-credentials", null, 0L));
            }
            a7.g_2 cc2 = castController;
            // Guarded on its own and placed after the request, but still within the castDevice
            // check, so nothing is registered without a device.
            if (cc2 != null) cc2.b(progressListener, 1000L);
        }
    }

    /**
     * Wraps at the end: with 5 entries, position 4 becomes 0 and position 2 becomes 3. playCurrent
     * then reloads and casts.
     */
    public final void playNext() {
        int nextPos = position;
        position = nextPos == ToastHelper.audioList.size() - 1 ? 0 : position + 1;
        playCurrent();
    }

    /**
     * Without an action bar the method does nothing, and castAudio is not read.
     */
    public final void updateTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            CastAudio audio = castAudio;
            if (audio == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castAudio");
                throw null;
            }
            String str = audio.path;

            // Shows the file name only, the same name used in the stream URL.
            actionBar.setTitle(new File(str).getName());
        }
    }

    /**
     * Reached from the home button and back. Unlike deviceDisconnected, it calls castController.z() first
     * and shows no toast.
     */
    public final void exitCast() {
        // With no castController this step is skipped and the server is still stopped.
        a7.g_2 cc = castController;
        if (cc != null) cc.z();

        if (serverService != null) {
            serverService.stopServer();
        }

        // Sent whether or not serverService was set, so the service is stopped even if the binding
        // never delivered it.
        stopService(new Intent(this, ServerService.class));
        finish();
    }

    /**
     * EventBus delivers this only while the activity is registered, between onStart and onStop. It
     * stops the server, shows a toast and finishes.
     */
    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Intrinsics.checkNotNullParameter(disconnected, "disconnected");
        if (serverService != null) {
            serverService.stopServer();
        }
        stopService(new Intent(this, ServerService.class));
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through exitCast, so leaving this screen also stops the server instead of
        // only closing the activity.
        exitCast();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.cast, menu);
        // Keeps the result in menuItem; returning true makes the menu visible.
        this.menuItem = y6.a_2.a(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        Intrinsics.checkNotNullParameter(item, "item");
        // The home button runs exitCast and reports the item as handled; every other item goes to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            exitCast();
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CastAudioServiceConnection con = connection;
        if (con != null) {
            // The same flag as the bind in onCreate.
            bindService(new Intent(this, ServerService.class), con, BIND_AUTO_CREATE);
        }
        // Adds castStateListener each time the activity resumes; onPause removes it, so it is
        // attached only while the screen is in the foreground.
        y6.b_2 cc = castContext;
        if (cc != null) {
            CastAudioCastStateListener csl = castStateListener;
            if (csl != null) {
                cc.a(csl);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        // Each call here has a counterpart in onStop on the same object: cd.k with cd.p for
        // castListener, and register with unregister on the EventBus.
        super.onStart();
        y6.d_2 cd = castDevice;
        if (cd != null) {
            CastAudioCastListener ncb = castListener;
            if (ncb != null) cd.k(ncb);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mirrors onResume on the same castContext, and throws under the same condition.
        y6.b_2 cc = castContext;
        if (cc != null) {
            CastAudioCastStateListener csl = castStateListener;
            if (csl != null) cc.f(csl);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        y6.d_2 cd = castDevice;
        if (cd != null) {
            CastAudioCastListener ncb = castListener;
            if (ncb != null) cd.p(ncb);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        // The connection was bound in onCreate, whether or not serverService has arrived yet.
        CastAudioServiceConnection con = connection;
        if (con != null) {
            unbindService(con);
        }
        // Removes both listeners that onCreate and playCurrent registered on castController before
        // super.onDestroy runs.
        a7.g_2 cc = castController;
        if (cc != null) {
            cc.x(stateListener);
            cc.w(progressListener);
        }
        super.onDestroy();
    }

    /**
     * Dismisses only a dialog that exists and is showing, then always clears the field, so
     * repeated calls do nothing further.
     */
    public final void dismissProgressDialog() {
        ProgressDialog pd = progressDialog;
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        progressDialog = null;
    }
}
