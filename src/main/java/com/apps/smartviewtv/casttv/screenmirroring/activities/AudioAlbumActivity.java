/*
 * Lists the device's audio folders (MediaStore buckets), each with a count of its tracks, and
 * places ad slots in the list when ads are enabled. If no slots are inserted, or ads are off for
 * this adapter, a banner may be loaded instead. onCreate does all the work in order: bind the
 * layout, query the buckets, count each bucket's tracks, insert the ad slots, attach the adapter
 * and register a back-press handler. Tapping an album and pressing back both go through the shared
 * InterstitialAdManager, which receives the listener that runs next. Cast-state updates are
 * attached only between onResume and onPause, and EventBus only between onStart and onStop.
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

import com.apps.smartviewtv.casttv.screenmirroring.R;

import fd.ViewFinder;

import app.listeners.CallbackDispatcher;
import app.listeners.AudioAlbumOpenListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.adapters.AudioAlbumAdapter;

import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;

import kotlin.Unit;

import common.AdItem;
import app.utils.ToastHelper;

import app.media.model.AudioAlbum;

import b0.Checks;

import app.databinding.AudioAlbumBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import y6.CastButtonFactory;
import y6.CastContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.DeviceDisconnectedEvent;

import java.util.ArrayList;

public final class AudioAlbumActivity extends AppCompatActivity {
    public AudioAlbumBinding binding;
    public final String screenName;
    /**
     * Raw list that holds AudioAlbum entries and, once onCreate inserts them, AdItem placeholders;
     * the adapter is given this same list object.
     */
    public ArrayList audioAlbums;
    public AudioAlbumAdapter audioAlbumAdapter;
    public CastContext castContext;
    /**
     * Created in onCreate; onResume adds it to castContext and onPause removes it, and both throw
     * if it is still null while castContext is set.
     */
    public CallbackDispatcher castStateListener;
    public MenuItem castMenuItem;
    public IntroductoryOverlay introOverlay;
    public static final int DEFAULT_INDEX = 0;

    public AudioAlbumActivity() {
        super();
        this.screenName = "AudioAlbumActivity";
        this.audioAlbums = new ArrayList();
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Checks.checkNotNullParameter(disconnected, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        // Inflated without a parent. Each required child is then looked up in turn, and missingId
        // is set to the ID being checked before each lookup, so the exception at the end names the
        // first view that was absent.
        View view = getLayoutInflater().inflate(R.layout.activity_audio_album, null, false);
        int missingId = R.id.adMobBanner;
        FrameLayout adMobBanner = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adMobBanner);
        if (adMobBanner != null) {
            missingId = R.id.conAdBanner;
            ConstraintLayout conAdBanner = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.conAdBanner);
            if (conAdBanner != null) {
                missingId = R.id.recAudio;
                RecyclerView recAudio = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recAudio);
                if (recAudio != null) {
                    this.binding = new AudioAlbumBinding((ConstraintLayout) view, adMobBanner, conAdBanner, recAudio);
                    actionBar = getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setElevation(0.0F);
                    actionBar = getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setTitle("Audio");
                    AudioAlbumBinding audioAlbumBinding = this.binding;
                    // binding was assigned just above. This branch, like the other null branches
                    // on binding, ends in a throw, so execution never continues past it.
                    if (audioAlbumBinding == null) {
                        Checks.fail("binding");
                        throw null;
                    }
                    setContentView((ConstraintLayout) audioAlbumBinding.root);
                    this.castStateListener = new CallbackDispatcher(this, 0);
                    this.castContext = CastContext.getSharedInstance(this);
                    Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver contentResolver = getContentResolver();
                    String[] arrayOfString = { "bucket_id", "bucket_display_name" };
                    // Asks only for the bucket columns of every external audio row, sorted by
                    // folder name, so a bucket appears once per track. The loop keeps only the
                    // first row of each bucket.
                    Cursor cursor = contentResolver.query(uri, arrayOfString, null, null, "bucket_display_name");
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex("bucket_id"));
                            // arrayList2 holds the bucket IDs already seen. For example, a folder
                            // with 5 tracks yields 1 album and 4 skipped rows; contains is a
                            // linear scan over the IDs seen so far.
                            if (!arrayList2.contains(id)) {
                                String albumName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                                if (albumName == null)
                                    albumName = "0";
                                StringBuilder object = new StringBuilder();
                                object.append("bucket_id = ");
                                object.append(id);
                                String selection = object.toString();
                                // A second query runs for each new bucket to count its tracks, so
                                // 3 rows with a matching bucket_id give n = 3. If this query
                                // returns null, the album is still added with a count of 0.
                                Cursor albumCursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, selection, null, null);
                                int n = 0;
                                if (albumCursor != null) {
                                    n = albumCursor.getCount();
                                    albumCursor.close();
                                }
                                Checks.checkNotNullExpressionValue(id, "bucketId");
                                arrayList3.add(new AudioAlbum(id, albumName, n));
                                arrayList2.add(id);
                            }
                        }
                        // A null cursor skips the loop entirely, which leaves the album list
                        // empty.
                        cursor.close();
                    }
                    this.audioAlbums.addAll(arrayList3);
                    AdConfig.Companion instance = AdConfig.Companion;
                    if (instance.isAdEnabled(this, AudioAlbumAdapter.class.getSimpleName())) {
                        if (instance.shouldShowAds(this)) {
                            // Insert an ad placeholder after every adInterval albums
                            int n = 0;
                            // The bound is read again on each pass, so inserted slots count toward
                            // it. With adInterval 3 and 8 albums, slots go in at index 3 (size
                            // becomes 9) and index 7 (size 10), then n = 11 ends the loop: 3
                            // albums before each slot.
                            for (n = ToastHelper.adInterval; n < this.audioAlbums.size(); n += ToastHelper.adInterval + 1)
                                this.audioAlbums.add(n, new AdItem());
                        }
                        // The size here includes any slots just added. A list longer than
                        // adInterval has its banner container hidden; a shorter one gets a banner
                        // loaded into it instead.
                        if (this.audioAlbums.size() > ToastHelper.adInterval) {
                            AudioAlbumBinding audioAlbumBinding1 = this.binding;
                            if (audioAlbumBinding1 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) audioAlbumBinding1.conAdBanner;
                                Checks.checkNotNullExpressionValue(constraintLayout, "binding.conAdBanner");
                                AdUtilsKt.hide((View) constraintLayout);
                            } else {
                                Checks.fail("binding");
                                throw null;
                            }
                        } else {
                            BannerAdLoader bannerAdLoader = new BannerAdLoader(this.screenName);
                            audioAlbumBinding = this.binding;
                            if (audioAlbumBinding != null) {
                                FrameLayout frameLayout = (FrameLayout) audioAlbumBinding.adMobBanner;
                                Checks.checkNotNullExpressionValue(frameLayout, "binding.adMobBanner");
                                bannerAdLoader.loadBanner(this, frameLayout, (ConstraintLayout) audioAlbumBinding.conAdBanner);
                            } else {
                                Checks.fail("binding");
                                throw null;
                            }
                        }
                    } else {
                        // With ads disabled for this adapter, the banner is requested whatever the
                        // length of the list.
                        BannerAdLoader bannerAdLoader = new BannerAdLoader(this.screenName);
                        AudioAlbumBinding audioAlbumBinding1 = this.binding;
                        if (audioAlbumBinding1 != null) {
                            FrameLayout frameLayout = (FrameLayout) audioAlbumBinding1.adMobBanner;
                            Checks.checkNotNullExpressionValue(frameLayout, "binding.adMobBanner");
                            bannerAdLoader.loadBanner(this, frameLayout, (ConstraintLayout) audioAlbumBinding1.conAdBanner);
                        } else {
                            Checks.fail("binding");
                            throw null;
                        }
                    }
                    // The adapter receives audioAlbums itself, including any AdItem slots, so its
                    // positions count the slots as well.
                    this.audioAlbumAdapter = new AudioAlbumAdapter(this, this.audioAlbums);
                    this.audioAlbumAdapter.listener = new AudioAlbumAdapter.OnAlbumClickListener() {
                        @Override
                        public final void onAlbumClick(AudioAlbum audioAlbum) {
                            // The interstitial manager is created on first use and then reused
                            // through its static field. The album is opened by AudioAlbumOpenListener,
                            // which is handed to showAd.
                            if (InterstitialAdManager.instance == null) {
                                InterstitialAdManager.instance = new InterstitialAdManager();
                            }
                            InterstitialAdManager manager = InterstitialAdManager.instance;
                            Checks.checkNotNull(manager);
                            manager.showAd(AudioAlbumActivity.this, AudioAlbumActivity.this.screenName,
                                    new AudioAlbumOpenListener(AudioAlbumActivity.this, audioAlbum));
                        }
                    };
                    audioAlbumBinding = this.binding;
                    if (audioAlbumBinding == null) {
                        Checks.fail("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) audioAlbumBinding.recAudio;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    AudioAlbumAdapter audioAlbumAdapter = this.audioAlbumAdapter;
                    if (audioAlbumAdapter == null) {
                        Checks.fail("audioAlbumAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(audioAlbumAdapter);
                    // Shows the back-press ad before leaving the screen
                    final class BackPressedAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            if (InterstitialAdManager.instance == null) {
                                InterstitialAdManager.instance = new InterstitialAdManager();
                            }
                            InterstitialAdManager manager = InterstitialAdManager.instance;
                            Checks.checkNotNull(manager);
                            // What happens after the ad flow is decided by
                            // AudioAlbumCloseListener, not by this method.
                            manager.showAdIfEnabled(AudioAlbumActivity.this, AudioAlbumActivity.this.screenName,
                                    new AudioAlbumCloseListener(AudioAlbumActivity.this));
                            return Unit.INSTANCE;
                        }

                        public BackPressedAction() {
                            super(0);
                        }
                    }
                    AdUtilsKt.addBackPressCallback(this, new BackPressedAction());
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns
        // missingId into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu paramMenu) {
        Checks.checkNotNullParameter(paramMenu, "menu");
        // Returning true from this method makes the inflated cast menu visible.
        getMenuInflater().inflate(R.menu.cast, paramMenu);
        this.castMenuItem = CastButtonFactory.a(getApplicationContext(), paramMenu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        Checks.checkNotNullParameter(paramMenuItem, "item");
        // The up arrow enabled in onCreate closes this screen; any other item is passed to the
        // superclass.
        if (paramMenuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    @Override
    public final void onPause() {
        // Pairs with onResume, so cast-state callbacks reach this screen only while it is in the
        // foreground. If castContext is null, both methods skip the listener.
        super.onPause();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            CallbackDispatcher callbackDispatcher = this.castStateListener;
            if (callbackDispatcher != null) {
                castContext.removeCastStateListener(callbackDispatcher);
            } else {
                Checks.fail("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            CallbackDispatcher callbackDispatcher = this.castStateListener;
            if (callbackDispatcher != null) {
                castContext.addCastStateListener(callbackDispatcher);
            } else {
                Checks.fail("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. This keeps EventBus from holding the activity
        // after it stops, and it avoids registering twice, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
