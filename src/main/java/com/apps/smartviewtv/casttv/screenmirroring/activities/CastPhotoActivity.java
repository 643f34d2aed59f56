/*
 * Shows the photos in ToastHelper.photos in a thumbnail strip and a snapping pager, and hands the
 * photo at currentIndex to remoteMediaClient as a MediaInfo whose URL is serverUrl followed by the
 * photo's name, alongside a bound ServerService. currentIndex is the shared cursor: onCreate reads
 * it from the launching intent, showNextPhoto advances it and keeps both lists and the selection
 * in step, and loadCurrentPhoto sends whatever it points at. A java.util.Timer drives the
 * slideshow by posting a NextPhotoRunnable to the UI thread each period. Back and home both leave
 * through stopCastAndExit.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.core.content.ContextCompat;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.material.card.MaterialCardView;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.CastPhotoScrollListener;
import app.listeners.CastPhotoSelectListener;
import app.listeners.CastPhotoServiceConnection;
import app.listeners.CastPhotoSessionCallback;
import app.listeners.ClickHandler;
import app.listeners.ListenerAdapter;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerControlClickListener;

import app.adapters.CastPhotoAdapter;
import app.adapters.CastPhotoPagerAdapter;
import app.adapters.TimerAdapter;

import app.media.model.CastPhoto;
import app.media.model.SlideShow;

import app.tasks.ServiceStarterTask;

import app.listeners.NextPhotoRunnable;
import app.databinding.CastPhotoBinding;
import events.DeviceDisconnectedEvent;
import app.utils.ToastHelper;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every field is public and mutable, and the activity passes itself to each listener, runnable and
 * adapter it creates, so state such as currentIndex and slideshowActive can be changed by code
 * outside these methods.
 */
public final class CastPhotoActivity extends AppCompatActivity {

    public static final int initialPosition = 0;

    public IntroductoryOverlay introOverlay;
    /**
     * Set once in onCreate from castContext, and null when castContext or its c() result is null;
     * loadCurrentPhoto sends nothing while it is null.
     */
    public y6.d_2 castDevice;
    public y6.b_2 castContext;
    public MenuItem mediaRouteMenuItem;
    /**
     * Created in onCreate and handed to castContext in onResume, then withdrawn in onPause; both
     * calls throw if this is still null while castContext is not.
     */
    public ListenerAdapter castStateListener;
    /**
     * Prefix from ToastHelper.ToastInstance.getServerUrl; a photo's address is this string with
     * the name appended directly, so a prefix P and the name "beach.jpg" give "Pbeach.jpg", and
     * any separator has to be at the end of the prefix already.
     */
    public String serverUrl;
    /**
     * Each use checks it for null, so stopServer is skipped while it is unset, though stopService
     * is still called by intent.
     */
    public ServerService serverService;
    /**
     * Created in onCreate with this activity, bound in onCreate and again on every onResume, and
     * unbound in onDestroy.
     */
    public CastPhotoServiceConnection serviceConnection;
    /**
     * Taken from the session's m() in onCreate and null when there is no session; both
     * loadCurrentPhoto and stopCastAndExit skip their calls on it when null.
     */
    public a7.g_2 remoteMediaClient;

    /**
     * True from startSlideshow until pauseSlideshow; showNextPhoto only reads it once the last
     * photo has been reached.
     */
    public boolean slideshowActive;
    /**
     * Period of the slideshow timer in milliseconds; startSlideshow reads it when scheduling, so a
     * new value only affects timers started after the change. The default 5000 equals the second
     * entry of timerOptions.
     */
    public long slideshowIntervalMs = 5000;
    /**
     * pauseSlideshow cancels and clears it, while stopCastAndExit and onDestroy cancel it without
     * clearing the field.
     */
    public Timer slideshowTimer;

    public CastPhotoAdapter photoAdapter;
    public CastPhotoPagerAdapter pagerAdapter;
    /**
     * Index into ToastHelper.photos; each read passes it straight to get, so it has to stay
     * between 0 and the list size minus one.
     */
    public int currentIndex;
    /**
     * Kept equal to the entry at currentIndex by onCreate and loadCurrentPhoto.
     */
    public CastPhoto currentPhoto;
    /**
     * Folder of the first photo shown, ending in File.separator, built in onCreate.
     */
    public String folderPath;

    /**
     * Filled in onCreate with five SlideShow entries from 3000 to 30000 milliseconds, each with
     * its label.
     */
    public ArrayList<SlideShow> timerOptions;
    public TimerAdapter timerAdapter;
    public com.google.android.material.bottomsheet.BottomSheetDialog timerBottomSheet;
    /**
     * Assigned in onCreate; each method that reads it throws UninitializedPropertyAccessException
     * when it is null, so none of them may run before onCreate has built it.
     */
    public CastPhotoBinding viewBinding;

    /**
     * Always refreshes currentPhoto from currentIndex, even with no session, and only builds and
     * sends the photo when castDevice is non-null, its c() check returns true and
     * remoteMediaClient is non-null.
     */
    public final void loadCurrentPhoto() {
        this.currentPhoto = ToastHelper.photos.get(this.currentIndex);
        y6.j_2 session = this.castDevice;
        y6.j_2 connectedSession = null;
        if (session != null && session.c()) {
            connectedSession = session;
            if (connectedSession != null && this.remoteMediaClient != null) {
                x6.j_2 mediaLoadRequestData = new x6.j_2(4);
                CastPhoto castPhoto = this.currentPhoto;
                if (castPhoto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPhoto");
                    throw null;
                }
                mediaLoadRequestData.I(castPhoto.name);
                // Plain concatenation of the prefix and the file name; no encoding of the name is
                // done here.
                String serverUrl = this.serverUrl + castPhoto.name;
                CastPhoto castMedia = this.currentPhoto;
                if (castMedia == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPhoto");
                    throw null;
                }
                // Of these arguments only the URL, the photo's mimeType and the name holder depend
                // on the photo; all others are the same fixed values for every photo.
                MediaInfo mediaInfo = new MediaInfo(serverUrl, 1, castMedia.mimeType, mediaLoadRequestData, -1, null, null, null, null, null, null, null, -1, null, null, null, null);
                a7.g_2 castController = this.remoteMediaClient;
                if (castController != null) {
                    // The request passed to q wraps mediaInfo with fixed values only, so from one
                    // photo to the next only the URL, name and mime type change.
                    castController.q(new x6.i_2(mediaInfo, null, Boolean.TRUE, -1, 1.0d, null, null, "user-credentials", null, "atv-user-credentials", null, 0));
                }
            }
        }
    }

    /**
     * With 4 photos and currentIndex 2, the check 3 < 4 passes, so the index becomes 3, the photo
     * is sent, both lists scroll to 3 and thumbnail 3 is selected. Called again at 3, 4 < 4 fails
     * and the slideshow is toggled instead: started if it was not running, paused if it was, so a
     * call on the last photo while the slideshow runs stops it.
     */
    public final void showNextPhoto() {
        boolean startNow = false;
        if (this.currentIndex + 1 < ToastHelper.photos.size()) {
            this.currentIndex++;
            // Runs before the scrolling so currentPhoto and the sent photo already match the new
            // index when the lists move.
            loadCurrentPhoto();

            CastPhotoBinding castPhotoBinding = this.viewBinding;
            if (castPhotoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Pager and thumbnail strip are both moved to the same index so they stay aligned with
            // each other and with the photo sent.
            castPhotoBinding.recPhotoPager.scrollToPosition(this.currentIndex);
            CastPhotoBinding castPhotoBinding2 = this.viewBinding;
            if (castPhotoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            castPhotoBinding2.recPhotoView.scrollToPosition(this.currentIndex);
            CastPhotoAdapter adapter = this.photoAdapter;
            if (adapter != null) {
                // The early return keeps a successful step from also reaching the slideshow toggle
                // below.
                adapter.setSelectedPosition(this.currentIndex);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castPhotoViewAdapter");
                throw null;
            }
        }
        // startNow is true only when no slideshow is running, which makes the branch below a
        // toggle.
        if (!this.slideshowActive) {
            startNow = true;
        }
        if (startNow) {
            startSlideshow();
        } else {
            pauseSlideshow();
        }
    }

    /**
     * Makes a new Timer on each call; its first tick comes 2500 ms after the call and the next
     * ones every slideshowIntervalMs, so with 5000 the ticks fall at 2.5 s, 7.5 s, 12.5 s and so
     * on.
     */
    public final void startSlideshow() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                // Timer ticks arrive on a background thread; hand the step to the UI thread
                Activity activity = CastPhotoActivity.this;
                activity.runOnUiThread(new NextPhotoRunnable(activity, 3));
            }
        }, 2500, this.slideshowIntervalMs);
        // The fields are set only after scheduling; the play button shows ic_pause while running,
        // and pauseSlideshow puts ic_play back.
        this.slideshowTimer = timer;
        this.slideshowActive = true;
        CastPhotoBinding castPhotoBinding = this.viewBinding;
        if (castPhotoBinding != null) {
            AppCompatImageView appCompatImageView = castPhotoBinding.imgPlay;
            int i = R.drawable.ic_pause;
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(this, i));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Order matters: the timer is cancelled first so no later tick posts another photo, then
     * remoteMediaClient's z() is called, the server is stopped, and the activity finishes. Back
     * and the home arrow both come here.
     */
    public final void stopCastAndExit() {
        Timer timer = this.slideshowTimer;
        if (timer != null) {
            timer.cancel();
        }
        a7.g_2 castController = this.remoteMediaClient;
        if (castController != null) {
            castController.z();
        }
        ServerService serverService = this.serverService;
        if (serverService != null) {
            serverService.stopServer();
        }
        // Runs whether or not serverService was set; Android keeps a service alive while it is
        // still bound, and the binding made with serviceConnection is released in onDestroy.
        stopService(new Intent(this, ServerService.class));
        finish();
    }

    /**
     * Timer.cancel stops future ticks, but a NextPhotoRunnable already queued on the UI thread by
     * an earlier tick can still run after the pause.
     */
    public final void pauseSlideshow() {
        Timer timer = this.slideshowTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.slideshowTimer = null;
        this.slideshowActive = false;
        CastPhotoBinding castPhotoBinding = this.viewBinding;
        if (castPhotoBinding != null) {
            AppCompatImageView appCompatImageView = castPhotoBinding.imgPlay;
            int i = R.drawable.ic_play;
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(this, i));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only delivered between onStart and onStop, when the activity is registered; with no
     * threadMode given, EventBus calls it on the thread that posted the event.
     */
    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Intrinsics.checkNotNullParameter(disconnected, "disconnected");
        // Stops the server and the service like stopCastAndExit but leaves the timer and
        // remoteMediaClient alone; the timer is cancelled later in onDestroy once finish takes
        // effect.
        ServerService serverService = this.serverService;
        if (serverService != null) {
            serverService.stopServer();
        }
        stopService(new Intent(this, ServerService.class));

        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the views, fills timerOptions, binds ServerService, reads the server prefix and
        // session, picks the starting photo from the intent, then sets up both lists and the
        // buttons, in that order.
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The view is inflated without a parent; it becomes the content view only after every
        // required child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_cast_photo, null, false);
        // Every view of the layout must be present; the id of a missing one ends up in the exception below
        int i = R.id.ad;
        if (((ConstraintLayout) fd.a0_2.i(inflate, R.id.ad)) != null) {
            i = R.id.adMobBanner;
            FrameLayout frameLayout = (FrameLayout) fd.a0_2.i(inflate, R.id.adMobBanner);
            if (frameLayout != null) {
                i = R.id.btnNext;
                MaterialCardView materialCardView = (MaterialCardView) fd.a0_2.i(inflate, R.id.btnNext);
                if (materialCardView != null) {
                    i = R.id.btnPlay;
                    MaterialCardView materialCardView2 = (MaterialCardView) fd.a0_2.i(inflate, R.id.btnPlay);
                    if (materialCardView2 != null) {
                        i = R.id.btnPrevious;
                        MaterialCardView materialCardView3 = (MaterialCardView) fd.a0_2.i(inflate, R.id.btnPrevious);
                        if (materialCardView3 != null) {
                            i = R.id.btnStop;
                            MaterialCardView materialCardView4 = (MaterialCardView) fd.a0_2.i(inflate, R.id.btnStop);
                            if (materialCardView4 != null) {
                                i = R.id.btnTimer;
                                MaterialCardView materialCardView5 = (MaterialCardView) fd.a0_2.i(inflate, R.id.btnTimer);
                                if (materialCardView5 != null) {
                                    i = R.id.conAdBanner;
                                    if (((ConstraintLayout) fd.a0_2.i(inflate, R.id.conAdBanner)) != null) {
                                        i = R.id.imgPlay;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) fd.a0_2.i(inflate, R.id.imgPlay);
                                        if (appCompatImageView != null) {
                                            i = R.id.recPhotoPager;
                                            RecyclerView recyclerView = (RecyclerView) fd.a0_2.i(inflate, R.id.recPhotoPager);
                                            if (recyclerView != null) {
                                                i = R.id.recPhotoView;
                                                RecyclerView recyclerView2 = (RecyclerView) fd.a0_2.i(inflate, R.id.recPhotoView);
                                                if (recyclerView2 != null) {
                                                    i = R.id.txtPlay;
                                                    if (((TextView) fd.a0_2.i(inflate, R.id.txtPlay)) != null) {
                                                        i = R.id.txtTimer;
                                                        TextView textView = (TextView) fd.a0_2.i(inflate, R.id.txtTimer);
                                                        if (textView != null) {
                                                            CastPhotoBinding castPhotoBinding = new CastPhotoBinding((ConstraintLayout) inflate, frameLayout, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, appCompatImageView, recyclerView, recyclerView2, textView);
                                                            this.viewBinding = castPhotoBinding;
                                                            ActionBar actionBar = getSupportActionBar();
                                                            if (actionBar != null) {
                                                                actionBar.setElevation(0.0f);
                                                            }
                                                            CastPhotoBinding castPhotoBinding2 = this.viewBinding;
                                                            if (castPhotoBinding2 != null) {
                                                                setContentView(castPhotoBinding2.rootView);
                                                                // Each entry pairs a period in milliseconds with its
                                                                // label, for example 10000 with "10 seconds".
                                                                ArrayList<SlideShow> arrayList = new ArrayList<>();
                                                                this.timerOptions = arrayList;
                                                                arrayList.add(new SlideShow(3000, "3 seconds"));
                                                                arrayList.add(new SlideShow(5000, "5 seconds"));
                                                                arrayList.add(new SlideShow(10000, "10 seconds"));
                                                                arrayList.add(new SlideShow(15000, "15 seconds"));
                                                                arrayList.add(new SlideShow(30000, "30 seconds"));
                                                                this.serviceConnection = new CastPhotoServiceConnection(this);
                                                                // BIND_AUTO_CREATE creates ServerService if it is
                                                                // not running, so it exists for as long as this
                                                                // binding lasts.
                                                                bindService(new Intent(this, ServerService.class), this.serviceConnection, BIND_AUTO_CREATE);
                                                                this.serverUrl = ToastHelper.ToastInstance.getServerUrl(this);
                                                                this.castStateListener = new ListenerAdapter(this, 1);

                                                                y6.b_2 sharedContext = y6.b_2.e(this);
                                                                this.castContext = sharedContext;
                                                                y6.k_2 sessionManager;
                                                                y6.d_2 session;
                                                                // Falls back to a null session when castContext or
                                                                // the object from its c() is null, which leaves
                                                                // every send in loadCurrentPhoto skipped.
                                                                if (sharedContext != null && (sessionManager = sharedContext.c()) != null) {
                                                                    session = sessionManager.c();
                                                                } else {
                                                                    session = null;
                                                                }
                                                                this.castDevice = session;

                                                                this.remoteMediaClient = session != null ? session.m() : null;
                                                                a7.g_2 client = this.remoteMediaClient;
                                                                if (client != null) {
                                                                    // A CastPhotoSessionCallback holding this activity
                                                                    // is given to remoteMediaClient through v, only when
                                                                    // a client exists.
                                                                    client.v(new CastPhotoSessionCallback(this));
                                                                }

                                                                Intent intent = getIntent();
                                                                if (intent != null) {
                                                                    // A missing "position" extra gives 0, and a null
                                                                    // intent leaves currentIndex at its field default of
                                                                    // 0.
                                                                    this.currentIndex = intent.hasExtra("position") ? intent.getIntExtra("position", 0) : 0;
                                                                }
                                                                // The index from the intent is used as is, so it has
                                                                // to lie inside ToastHelper.photos.
                                                                this.currentPhoto = ToastHelper.photos.get(this.currentIndex);

                                                                StringBuilder sb = new StringBuilder();
                                                                CastPhoto castPhoto = this.currentPhoto;
                                                                if (castPhoto != null) {
                                                                    // For a photo at "/sdcard/Pictures/Trip/a.jpg" the
                                                                    // parent is "/sdcard/Pictures/Trip", so folderPath
                                                                    // becomes "/sdcard/Pictures/Trip/" and the title
                                                                    // below becomes "Trip".
                                                                    String parent = new File(castPhoto.path).getParent();
                                                                    // Throws NullPointerException when the photo's path
                                                                    // has no parent folder, as for a bare "a.jpg".
                                                                    Intrinsics.checkNotNull(parent);
                                                                    sb.append(parent);
                                                                    sb.append(File.separator);
                                                                    this.folderPath = sb.toString();

                                                                    CastPhoto castPhoto2 = this.currentPhoto;
                                                                    if (castPhoto2 != null) {
                                                                        String parent2 = new File(castPhoto2.path).getParent();
                                                                        if (parent2 != null) {
                                                                            ActionBar actionBar2 = getSupportActionBar();
                                                                            if (actionBar2 != null) {
                                                                                actionBar2.setTitle(new File(parent2).getName());
                                                                            }
                                                                        }

                                                                        // The adapter gets currentIndex so the strip starts
                                                                        // at the same photo as the pager.
                                                                        this.photoAdapter = new CastPhotoAdapter(this, ToastHelper.photos, this.currentIndex);
                                                                        this.photoAdapter.listener = new CastPhotoSelectListener(this);

                                                                        CastPhotoBinding castPhotoBinding3 = this.viewBinding;
                                                                        if (castPhotoBinding3 != null) {
                                                                            RecyclerView thumbnailList = castPhotoBinding3.recPhotoView;
                                                                            // Both lists are horizontal LinearLayoutManagers
                                                                            // over the same ToastHelper.photos, so a position
                                                                            // means the same photo in each.
                                                                            thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                                                            RecyclerView.Adapter adapter = this.photoAdapter;
                                                                            if (adapter != null) {
                                                                                thumbnailList.setAdapter(adapter);
                                                                                thumbnailList.scrollToPosition(this.currentIndex);

                                                                                this.pagerAdapter = new CastPhotoPagerAdapter(this, ToastHelper.photos);

                                                                                CastPhotoBinding castPhotoBinding4 = this.viewBinding;
                                                                                if (castPhotoBinding4 != null) {
                                                                                    RecyclerView photoPager = castPhotoBinding4.recPhotoPager;
                                                                                    // PagerSnapHelper makes the large list settle on one
                                                                                    // page at a time, like a pager.
                                                                                    new PagerSnapHelper().attachToRecyclerView(photoPager);
                                                                                    photoPager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                                                                    RecyclerView.Adapter pager = this.pagerAdapter;
                                                                                    if (pager != null) {
                                                                                        photoPager.setAdapter(pager);
                                                                                        photoPager.scrollToPosition(this.currentIndex);
                                                                                        // The CastPhotoScrollListener is built with this
                                                                                        // activity and added after the first
                                                                                        // scrollToPosition.
                                                                                        photoPager.addOnScrollListener(new CastPhotoScrollListener(this));

                                                                                        // Posted to the main looper 500 ms later, so
                                                                                        // ServiceStarterTask runs only after onCreate has
                                                                                        // returned.
                                                                                        new Handler(Looper.getMainLooper()).postDelayed(new ServiceStarterTask(this, 1), 500);

                                                                                        // Click events
                                                                                        CastPhotoBinding castPhotoBinding5 = this.viewBinding;
                                                                                        if (castPhotoBinding5 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Each control button gets its own listener type,
                                                                                        // built with this activity and the constant 1.
                                                                                        castPhotoBinding5.btnPrevious.setOnClickListener(new PlayerControlClickListener(this, 1));
                                                                                        CastPhotoBinding castPhotoBinding6 = this.viewBinding;
                                                                                        if (castPhotoBinding6 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        castPhotoBinding6.btnNext.setOnClickListener(new ActionClickListener(this, 1));
                                                                                        CastPhotoBinding castPhotoBinding7 = this.viewBinding;
                                                                                        if (castPhotoBinding7 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        castPhotoBinding7.btnPlay.setOnClickListener(new ClickHandler(this, 1));
                                                                                        CastPhotoBinding castPhotoBinding8 = this.viewBinding;
                                                                                        if (castPhotoBinding8 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        castPhotoBinding8.btnStop.setOnClickListener(new ActionClickListener2(this, 1));
                                                                                        CastPhotoBinding castPhotoBinding9 = this.viewBinding;
                                                                                        if (castPhotoBinding9 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        castPhotoBinding9.btnTimer.setOnClickListener(new MultiActionClickListener(this, 1));
                                                                                        return;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("castPhotoPagerAdapter");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("castPhotoViewAdapter");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("castPhoto");
                                                                    throw null;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("castPhoto");
                                                                    throw null;
                                                                }
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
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
        // i still holds the id of the lookup that failed, so the message names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Cancelling here also stops a slideshow left running when the activity finishes through
        // deviceDisconnected.
        Timer timer = this.slideshowTimer;
        if (timer != null) {
            timer.cancel();
        }
        // The connection was bound in onCreate, whether or not serverService has arrived yet.
        if (this.serviceConnection != null) {
            unbindService(this.serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Binds ServerService again with the same serviceConnection on each resume, including the
        // first resume right after onCreate.
        super.onResume();
        if (this.serviceConnection != null) {
            bindService(new Intent(this, ServerService.class), this.serviceConnection, BIND_AUTO_CREATE);
        }

        y6.b_2 sharedContext = this.castContext;
        if (sharedContext != null) {
            ListenerAdapter castStateListener = this.castStateListener;
            if (castStateListener != null) {
                // The same castStateListener object goes to castContext's a() here and to its f()
                // in onPause, so the two calls bracket the time the activity is in the foreground.
                sharedContext.a(castStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not use the default handling; it stops the slideshow, the server and the
        // service before finishing.
        stopCastAndExit();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.cast, menu);

        // The media route item comes from y6.a_2.a with the application context and the menu just
        // inflated from R.menu.cast; returning true keeps the menu shown.
        this.mediaRouteMenuItem = y6.a_2.a(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionsItemSelected;
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the up arrow enabled in onCreate, so it exits the same way as back.
        if (item.getItemId() == android.R.id.home) {
            stopCastAndExit();
            onOptionsItemSelected = true;
        } else {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        }
        return onOptionsItemSelected;
    }

    @Override
    public final void onPause() {
        super.onPause();
        y6.b_2 sharedContext = this.castContext;
        if (sharedContext != null) {
            ListenerAdapter castStateListener = this.castStateListener;
            if (castStateListener != null) {
                sharedContext.f(castStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so deviceDisconnected can only run while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
