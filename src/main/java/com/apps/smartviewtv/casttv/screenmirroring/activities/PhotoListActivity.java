/*
 * Lists the images of the single MediaStore bucket named by the "bucketId" intent extra, newest
 * first, in a three-column grid where some items can fill a whole row. onCreate builds the
 * binding, sets the content view, creates the cast listener and CastContext, and loads the photos,
 * which also triggers loadNativeAd; it then wires the adapter, the span lookup, the result
 * launcher and the back-press handler. A tap stores the position in selectedPosition and calls
 * openActivity, which shows an interstitial. When that ad closes, the code either asks for a cast
 * device through activityResultLauncher or opens CastPhotoActivity at that position. The loaded
 * list is also published in ToastHelper.photos before any ad items are inserted.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.adapters.PhotoListAdapter;

import app.ads.AdCallback;
import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityPhotoListBinding;

import app.tasks.ListActivityCallback;
import app.tasks.UiCallback;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.DeviceDisconnectedEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.media.model.CastPhoto;

import common.AdItem;
import app.utils.ToastHelper;
import utils.SpacesItemDecoration;

import views.ViewFinder;

import java.util.ArrayList;

public final class PhotoListActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public IntroductoryOverlay introOverlay;
    /**
     * Registered in onCreate with ListActivityCallback as the result handler; openActivity uses it
     * to start CastDeviceActivity when there is no cast session.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Copied from the intent extra; it stays null if the extra is absent, and in that case no
     * query runs.
     */
    public String bucketId;
    public ActivityPhotoListBinding binding;
    public CastContext castContext;
    public MenuItem castMenuItem;
    public UiCallback castStateListener;
    public PhotoListAdapter photoListAdapter;
    public final String screenName = "PhotoListActivity";
    /**
     * Holds CastPhoto entries and, after loadNativeAd, AdItem placeholders mixed among them; the
     * adapter is built on this same list object.
     */
    public ArrayList photos = new ArrayList();
    /**
     * Set by the adapter's click callback just before openActivity runs, and read later in
     * onAdClosed as the "position" extra.
     */
    public int selectedPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar support = getSupportActionBar();
        if (support != null) {
            support.setDisplayHomeAsUpEnabled(true);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_photo_list, null, false);
        // Each required child is looked up by id, and a missing one aborts onCreate with a
        // NullPointerException naming the resource.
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
        this.binding = new ActivityPhotoListBinding((ConstraintLayout) view, admobNative, conAdBanner, recPhoto, 3);
        ActionBar support$1 = getSupportActionBar();
        if (support$1 != null) {
            support$1.setElevation(0.0f);
        }
        ActivityPhotoListBinding activityPhotoListBinding = this.binding;
        if (activityPhotoListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoListBinding = null;
        }
        // The content view is set before any ad work here, because loadNativeAd runs later from
        // the photo query and reads binding.
        setContentView(activityPhotoListBinding.getRoot());
        // Created now, but attached to castContext only in onResume.
        this.castStateListener = new UiCallback(this, 2);
        this.castContext = CastContext.getSharedInstance(this);
        Intent it = getIntent();
        if (it != null) {
            // Without this extra nothing is queried, photos stays empty and loadNativeAd is never
            // called, so this screen loads no native ad.
            if (it.hasExtra("bucketId")) {
                this.bucketId = it.getStringExtra("bucketId");
                // Selects only this bucket's rows through a bound argument, ordered by datetaken
                // descending, and try-with-resources closes the cursor on both success and
                // exception. A null bucketId becomes the text "null" through String.valueOf.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_display_name", "_data", "mime_type"}, "bucket_id = ?", new String[]{String.valueOf(this.bucketId)}, "datetaken DESC")) {
                    // i is each row's index in the newest-first order and is passed as the
                    // CastPhoto's first argument, so the newest photo gets 0.
                    int i = 0;
                    ArrayList photoList = new ArrayList();
                    // An empty result skips the loop but still publishes an empty list and calls
                    // loadNativeAd.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            String getString = cursor.getString(cursor.getColumnIndex("_data"));
                            // A null path, mime type or display name throws here and sends control
                            // to the catch below; because photos.addAll and loadNativeAd come
                            // after the loop, photos then stays empty.
                            Intrinsics.checkNotNullExpressionValue(getString, "it.getString(columnIndex)");
                            String path = getString;
                            String getString2 = cursor.getString(cursor.getColumnIndex("mime_type"));
                            Intrinsics.checkNotNullExpressionValue(getString2, "it.getString(columnIndex)");
                            String type = getString2;
                            String getString3 = cursor.getString(cursor.getColumnIndex("_display_name"));
                            Intrinsics.checkNotNullExpressionValue(getString3, "it.getString(columnIndex)");
                            photoList.add(new CastPhoto(i, getString3, path, type));
                            i++;
                        } while (cursor.moveToNext());
                    }
                    // CollectionsKt.toList makes a separate read-only copy, taken before
                    // loadNativeAd inserts AdItem entries into photos, so this static list holds
                    // photos only.
                    ToastHelper.photos = CollectionsKt.toList(photoList);
                    this.photos.addAll(photoList);
                    loadNativeAd();
                } catch (Exception e) {
                    // Any failure while querying or reading rows lands here, and
                    // ToastHelper.photos keeps whatever value it had before.
                    ToastHelper.ToastInstance.showToast(this, "Unable to load photos");
                }
            }
            // The bar title comes only from this extra; without it, the title is left unchanged.
            if (it.hasExtra("bucketName")) {
                ActionBar support$2 = getSupportActionBar();
                if (support$2 != null) {
                    support$2.setTitle(it.getStringExtra("bucketName"));
                }
            }
        }
        this.photoListAdapter = new PhotoListAdapter(this, this.photos);
        PhotoListAdapter mPhotoListAdapter = this.photoListAdapter;
        if (mPhotoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoListAdapter");
            mPhotoListAdapter = null;
        }
        mPhotoListAdapter.listener = new PhotoListAdapter.PhotoPositionListener() {
            @Override
            public final void onPhotoClick(int position) {
                // Stored in a field because the interstitial callback runs later and reads the
                // position from there.
                PhotoListActivity.this.selectedPosition = position;
                PhotoListActivity.this.openActivity();
            }
        };
        // Three columns; the variable is final so that the span lookup below can read its span
        // count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                PhotoListAdapter mPhotoListAdapter;
                PhotoListAdapter mPhotoListAdapter2 = PhotoListActivity.this.photoListAdapter;
                if (mPhotoListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoListAdapter");
                    mPhotoListAdapter = null;
                } else {
                    mPhotoListAdapter = mPhotoListAdapter2;
                }
                // Items of view type 0 take the whole row
                return mPhotoListAdapter.getItemViewType(position) == 0 ? layoutManager.getSpanCount() : 1;
            }
        });
        ActivityPhotoListBinding activityPhotoListBinding2 = this.binding;
        if (activityPhotoListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoListBinding2 = null;
        }
        RecyclerView recyclerView = (RecyclerView) activityPhotoListBinding2.recPhoto;
        recyclerView.addItemDecoration(new SpacesItemDecoration());
        recyclerView.setLayoutManager(layoutManager);
        PhotoListAdapter mPhotoListAdapter2 = this.photoListAdapter;
        if (mPhotoListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoListAdapter");
            mPhotoListAdapter2 = null;
        }
        recyclerView.setAdapter(mPhotoListAdapter2);
        // AndroidX requires this registration before the activity reaches STARTED, which is why it
        // happens in onCreate rather than in openActivity.
        this.activityResultLauncher = registerForActivityResult(new StartActivityForResult(), new ListActivityCallback(this));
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
                PhotoListActivity activity = PhotoListActivity.this;
                String name = activity.screenName;
                Intrinsics.checkNotNullExpressionValue(name, "screenName");
                instance.showAdIfEnabled(activity, name, new PhotoListCloseListener(PhotoListActivity.this));
                return Unit.INSTANCE;
            }
        }
        AdUtilsKt.addBackPressCallback(this, new BackPressAction());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        int i = R.menu.cast;
        menuInflater.inflate(i, menu);
        // The media route button is wired by CastButtonFactory into the inflated cast menu;
        // returning true shows the menu.
        this.castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow enabled at the start of onCreate finishes the activity and consumes the
        // event.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Pairs with onResume, so the listener gets cast state changes only while the activity is
        // in the foreground.
        super.onPause();
        CastContext castContext2 = this.castContext;
        if (castContext2 != null) {
            UiCallback castStateListener2 = this.castStateListener;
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
            UiCallback castStateListener2 = this.castStateListener;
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
        // Paired with the unregister in onStop; deviceDisconnected is the @Subscribe method that
        // EventBus requires.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister((Object) this);
    }

    /**
     * Chooses between inline ad placeholders and the native ad at the bottom. If ads are enabled
     * for the PhotoListAdapter key and allowed by shouldShowAds, AdItem entries are inserted into
     * photos. If photos then holds more than ToastHelper.adInterval items, conAdBanner is hidden
     * and no native ad loads; otherwise, or when the key is disabled, the native ad loads into
     * admobNative. Must run after binding is set and photos is filled.
     */
    public final void loadNativeAd() {
        ActivityPhotoListBinding activityPhotoListBinding = null;
        if (AdConfig.Companion.isAdEnabled(this, PhotoListAdapter.class.getSimpleName())) {
            if (AdConfig.Companion.shouldShowAds(this)) {
                // Insert an ad placeholder after every ITEM_GAP photos
                for (int it = ToastHelper.adInterval; it < this.photos.size(); it += ToastHelper.adInterval + 1) {
                    this.photos.add(it, new AdItem());
                }
            }
            // The size test also counts inserted AdItem entries, and it runs even when
            // shouldShowAds was false; with adInterval 6, for example, 7 plain photos still hide
            // the banner.
            if (this.photos.size() > ToastHelper.adInterval) {
                ActivityPhotoListBinding activityPhotoListBinding2 = this.binding;
                if (activityPhotoListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityPhotoListBinding = activityPhotoListBinding2;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) activityPhotoListBinding.conAdBanner;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.conAdBanner");
                AdUtilsKt.hide(constraintLayout);
                return;
            }
            // For a short list under an enabled key, the bottom native ad is loaded instead.
            NativeAdLoader adLoader = new NativeAdLoader(this.screenName);
            ActivityPhotoListBinding activityPhotoListBinding3 = this.binding;
            if (activityPhotoListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPhotoListBinding3 = null;
            }
            FrameLayout frameLayout = (FrameLayout) activityPhotoListBinding3.admobNative;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.admobNative");
            ActivityPhotoListBinding activityPhotoListBinding4 = this.binding;
            if (activityPhotoListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityPhotoListBinding = activityPhotoListBinding4;
            }
            adLoader.loadAd(this, frameLayout, (ConstraintLayout) activityPhotoListBinding.conAdBanner);
            return;
        }
        // With the key disabled, no placeholders are inserted and the bottom native ad is always
        // requested.
        NativeAdLoader adLoader2 = new NativeAdLoader(this.screenName);
        ActivityPhotoListBinding activityPhotoListBinding5 = this.binding;
        if (activityPhotoListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPhotoListBinding5 = null;
        }
        FrameLayout frameLayout2 = (FrameLayout) activityPhotoListBinding5.admobNative;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.admobNative");
        ActivityPhotoListBinding activityPhotoListBinding6 = this.binding;
        if (activityPhotoListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityPhotoListBinding = activityPhotoListBinding6;
        }
        adLoader2.loadAd(this, frameLayout2, (ConstraintLayout) activityPhotoListBinding.conAdBanner);
    }

    /**
     * selectedPosition is read only inside the ad callback, so it must be set before this method
     * is called, as the click listener does.
     */
    public final void openActivity() {
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager instance = InterstitialAdManager.instance;
        Intrinsics.checkNotNull(instance);
        String name = this.screenName;
        Intrinsics.checkNotNullExpressionValue(name, "screenName");
        // Navigation happens only in onAdClosed; onAdShown does nothing.
        instance.showAd(this, name, new AdCallback() {
            @Override
            public final void onAdClosed() {
                CastContext castContext2 = PhotoListActivity.this.castContext;
                SessionManager sessionManager;
                CastSession castSession;
                // A missing CastContext or SessionManager is treated the same as having no current
                // cast session.
                if (castContext2 != null && (sessionManager = castContext2.getSessionManager()) != null) {
                    castSession = sessionManager.getCurrentCastSession();
                } else {
                    castSession = null;
                }
                // Without a connected cast session, pick a device first
                if (castSession == null) {
                    ActivityResultLauncher launcher = PhotoListActivity.this.activityResultLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                        launcher = null;
                    }
                    // The device picker is launched for a result, which ListActivityCallback
                    // handles; no photo is opened on this path.
                    launcher.launch(new Intent(PhotoListActivity.this, CastDeviceActivity.class));
                    return;
                }
                // With a live session, CastPhotoActivity opens with selectedPosition as its
                // "position" extra.
                PhotoListActivity.this.startActivity(new Intent(PhotoListActivity.this, CastPhotoActivity.class).putExtra("position", PhotoListActivity.this.selectedPosition));
            }

            @Override
            public final void onAdShown() {
            }
        });
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Intrinsics.checkNotNullParameter(disconnected, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }
}
