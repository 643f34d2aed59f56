/*
 * Queries MediaStore for every image in shared storage, collapses the rows into one PhotoAlbum per
 * bucket id with a cover path and an image count, and shows the albums in a two-column grid.
 * onCreate does all the work in a fixed order: it builds the view binding, starts a native ad,
 * sets the content view, creates the cast state listener and CastContext, runs the queries, and
 * then wires the adapter, the click handler and the back-press handler. The cast state listener is
 * attached only between onResume and onPause, and the EventBus subscription lives only between
 * onStart and onStop. Album taps and back presses both go through the shared InterstitialAdManager
 * singleton.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.adapters.PhotoAlbumAdapter;

import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.Intrinsics;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import kotlin.Unit;

import app.databinding.ActivityPhotoAlbumBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.DeviceDisconnectedEvent;

import kotlin.jvm.functions.Function0;

import app.listeners.PhotoAlbumOpenListener;

import kotlin.jvm.internal.Lambda;

import listeners.PhotoAlbumCastStateListener;

import app.media.model.PhotoAlbum;

import strings.StringUtils;

import app.utils.ToastHelper;
import utils.SpacesItemDecoration;

import views.ViewFinder;

import java.util.ArrayList;

/**
 * Shows one grid cell per image bucket in shared storage. Tapping a bucket shows an interstitial
 * ad, then hands the album to PhotoAlbumOpenListener.
 */
public final class PhotoAlbumActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public IntroductoryOverlay introOverlay;
    /**
     * Set in onCreate; every later read goes through a check that throws an uninitialized-property
     * exception if it is still null.
     */
    public ActivityPhotoAlbumBinding binding;
    public CastContext castContext;
    public MenuItem castMenuItem;
    /**
     * Created in onCreate and then added to or removed from castContext in onResume and onPause,
     * which assume onCreate has already set it.
     */
    public PhotoAlbumCastStateListener castStateListener;
    public PhotoAlbumAdapter photoAlbumAdapter;
    /**
     * Passed as the screen name to NativeAdLoader and to every InterstitialAdManager call made
     * from this activity.
     */
    public final String screenName = "PhotoAlbumActivity";
    /**
     * Filled once in onCreate from the bucket scan and handed to PhotoAlbumAdapter as this same
     * list object; it stays empty when the MediaStore query returns no cursor.
     */
    public ArrayList<PhotoAlbum> albums = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar support = getSupportActionBar();
        if (support != null) {
            support.setDisplayHomeAsUpEnabled(true);
        }
        // Inflated without a parent so the root can be cast to ConstraintLayout for the binding;
        // it becomes the content view only later, after the ad request has started.
        View view = getLayoutInflater().inflate(R.layout.activity_photo_album, null, false);
        // Each required child is looked up by id, and a missing one aborts onCreate with a
        // NullPointerException naming the resource, so the layout must contain admobNative,
        // conAdBanner and recPhoto.
        FrameLayout admobNative = (FrameLayout) ViewFinder.findChildViewById(view, R.id.admobNative);
        if (admobNative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.admobNative)));
        }
        ConstraintLayout conAdBanner = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.conAdBanner);
        if (conAdBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.conAdBanner)));
        }
        RecyclerView recPhoto = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recPhoto);
        if (recPhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recPhoto)));
        }
        this.binding = new ActivityPhotoAlbumBinding((ConstraintLayout) view, admobNative, conAdBanner, recPhoto);
        // The native ad is requested into admobNative, with conAdBanner as its container, before
        // setContentView runs.
        NativeAdLoader adLoader = new NativeAdLoader(this.screenName);
        ActivityPhotoAlbumBinding activityPhotoAlbumBinding = this.binding;
        if (activityPhotoAlbumBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoAlbumBinding = null;
        }
        FrameLayout frameLayout = (FrameLayout) activityPhotoAlbumBinding.admobNative;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.admobNative");
        ActivityPhotoAlbumBinding activityPhotoAlbumBinding2 = this.binding;
        if (activityPhotoAlbumBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoAlbumBinding2 = null;
        }
        adLoader.loadAd(this, frameLayout, activityPhotoAlbumBinding2.conAdBanner);
        ActionBar support$1 = getSupportActionBar();
        if (support$1 != null) {
            support$1.setElevation(0.0f);
        }
        ActionBar support$2 = getSupportActionBar();
        if (support$2 != null) {
            // The title is fixed text here, whereas PhotoListActivity takes its title from an
            // intent extra.
            support$2.setTitle("Photo");
        }
        ActivityPhotoAlbumBinding activityPhotoAlbumBinding3 = this.binding;
        if (activityPhotoAlbumBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoAlbumBinding3 = null;
        }
        setContentView(activityPhotoAlbumBinding3.getRoot());
        // Created now, but registered with castContext only in onResume.
        this.castStateListener = new PhotoAlbumCastStateListener(this, 1);
        this.castContext = CastContext.getSharedInstance(this);
        ArrayList<PhotoAlbum> listData = new ArrayList<>();
        // Holds the ids of buckets already turned into albums; this is what makes the row loop
        // below emit exactly one album per bucket id.
        ArrayList bucketList = new ArrayList();
        // One entry per image bucket, with the number of images it holds
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"bucket_id", "bucket_display_name", "_data"}, (String) null, (String[]) null, "bucket_display_name");
        // A null cursor leaves listData empty, so the grid shows no albums.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String getString = cursor.getString(cursor.getColumnIndex("bucket_id"));
                // Example: a bucket with 5 images yields 5 rows; the first row builds the album
                // and records the id, and the other 4 fail this contains check and are skipped.
                // Because rows are sorted by bucket name, the albums appear in that order.
                if (!bucketList.contains(getString)) {
                    String getString2 = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    // The _data value of the first row seen for the bucket becomes the album's
                    // cover path.
                    String getString3 = cursor.getString(cursor.getColumnIndex("_data"));
                    if (getString2 == null) {
                        // A bucket with no display name is given the name "0" instead of null.
                        getString2 = "0";
                    }
                    // A second query per new bucket counts its images; its cursor is closed right
                    // after getCount, and a null cursor counts as 0 images.
                    Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String[]) null, StringUtils.concat("bucket_id = ", getString), (String[]) null, (String) null);
                    int countPhoto = query != null ? query.getCount() : 0;
                    if (query != null) {
                        query.close();
                    }
                    // Both checks throw a NullPointerException if the bucket id or path column was
                    // null, which ends onCreate.
                    Intrinsics.checkNotNullExpressionValue(getString, "bucketId");
                    Intrinsics.checkNotNullExpressionValue(getString3, "path");
                    listData.add(new PhotoAlbum(getString, getString2, getString3, countPhoto));
                    bucketList.add(getString);
                }
            }
            cursor.close();
        }
        this.albums.addAll(listData);
        this.photoAlbumAdapter = new PhotoAlbumAdapter(this, (ArrayList) this.albums);
        PhotoAlbumAdapter mPhotoAlbumAdapter = this.photoAlbumAdapter;
        if (mPhotoAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoAlbumAdapter");
            mPhotoAlbumAdapter = null;
        }
        mPhotoAlbumAdapter.listener = new PhotoAlbumAdapter.AlbumClickListener() {
            @Override
            public final void onAlbumClick(PhotoAlbum album) {
                // InterstitialAdManager.instance is a static field created on first use by
                // whichever screen reaches it first, so every screen shares one ad manager.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager instance = InterstitialAdManager.instance;
                Intrinsics.checkNotNull(instance);
                PhotoAlbumActivity activity = PhotoAlbumActivity.this;
                String name = activity.screenName;
                Intrinsics.checkNotNullExpressionValue(name, "screenName");
                // This uses showAd, whereas the back-press handler uses showAdIfEnabled;
                // PhotoAlbumOpenListener receives both this activity and the tapped album.
                instance.showAd(activity, name, new PhotoAlbumOpenListener(activity, album));
            }
        };
        ActivityPhotoAlbumBinding activityPhotoAlbumBinding4 = this.binding;
        if (activityPhotoAlbumBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoAlbumBinding4 = null;
        }
        RecyclerView recyclerView = (RecyclerView) activityPhotoAlbumBinding4.recPhoto;
        recyclerView.addItemDecoration(new SpacesItemDecoration());
        // Two albums per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        PhotoAlbumAdapter mPhotoAlbumAdapter2 = this.photoAlbumAdapter;
        if (mPhotoAlbumAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoAlbumAdapter");
            mPhotoAlbumAdapter2 = null;
        }
        recyclerView.setAdapter(mPhotoAlbumAdapter2);
        // Back press shows an interstitial ad (if enabled) before closing
        final class BackPressAction extends Lambda implements Function0 {
            public BackPressAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager instance = InterstitialAdManager.instance;
                Intrinsics.checkNotNull(instance);
                PhotoAlbumActivity activity = PhotoAlbumActivity.this;
                String name = activity.screenName;
                Intrinsics.checkNotNullExpressionValue(name, "screenName");
                instance.showAdIfEnabled(activity, name, new PhotoAlbumCloseListener(PhotoAlbumActivity.this));
                return Unit.INSTANCE;
            }
        }
        // Registers the lambda through AdUtilsKt.addBackPressCallback with this activity as its
        // owner, after the grid is fully wired.
        AdUtilsKt.addBackPressCallback(this, new BackPressAction());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        int i = R.menu.cast;
        menuInflater.inflate(i, menu);
        this.castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the up arrow enabled at the start of onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        CastContext castContext2 = this.castContext;
        if (castContext2 != null) {
            PhotoAlbumCastStateListener castStateListener2 = this.castStateListener;
            if (castStateListener2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                castStateListener2 = null;
            }
            castContext2.removeCastStateListener(castStateListener2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CastContext castContext2 = this.castContext;
        if (castContext2 != null) {
            PhotoAlbumCastStateListener castStateListener2 = this.castStateListener;
            if (castStateListener2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
                castStateListener2 = null;
            }
            castContext2.addCastStateListener(castStateListener2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister((Object) this);
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Intrinsics.checkNotNullParameter(disconnected, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }
}
