/*
 * Shows a scrollable list of TV brand names, where a tap goes through an interstitial ad, with a
 * native ad slot and a cast button in the action bar. onCreate inflates the layout and checks that
 * its three required child views exist. It then fills a static brand list held on ToastHelper on
 * first use, sorts it, moves "Other" to its end and copies it into this screen's own tvBrands list
 * for TvBrandsAdapter. The cast state listener is created in onCreate and attached to the shared
 * CastContext only between onResume and onPause. The EventBus subscription that reports
 * disconnects is live only between onStart and onStop.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.Checks;
import app.databinding.TvBrandsBinding;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import fd.ViewFinder;
import app.listeners.ResultHandler;
import app.listeners.TvBrandsNavigationListener;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.adapters.TvBrandsAdapter;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import events.DeviceDisconnectedEvent;
import app.utils.ToastHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.android.gms.cast.framework.CastContext;
import y6.CastMenuHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Each instance keeps its own tvBrands copy, while the brand source list it copies from is static
 * and is reused by every later instance of this screen.
 */
public final class TvBrandsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in onCreate, only after all three child views are found. Every later read in
     * onCreate goes through a null check on this field.
     */
    public TvBrandsBinding binding;
    public TvBrandsAdapter tvBrandsAdapter;
    /**
     * Holds the cast button returned by CastMenuHelper when the options menu is built. It is null
     * until onCreateOptionsMenu has run.
     */
    public MenuItem castMenuItem;
    /**
     * Created in onCreate, then added to castContext in onResume and removed in onPause. The same
     * object is passed to both calls.
     */
    public ResultHandler castStateListener;
    public IntroductoryOverlay introOverlay;
    /**
     * Taken from CastContext.getSharedInstance in onCreate. While it is null, onResume and onPause
     * skip the listener calls.
     */
    public CastContext castContext;
    /**
     * Passed to the native ad loader and to the interstitial manager so they know which screen is
     * asking.
     */
    public final String screenName = "TvBrandsActivity";
    /**
     * This screen's copy of the shared brand list. The adapter receives this list, not the static
     * one.
     */
    public ArrayList tvBrands;

    public TvBrandsActivity() {
        this.tvBrands = new ArrayList();
    }

    /**
     * Receives DeviceDisconnectedEvent posts only while this activity is registered, which is
     * between onStart and onStop. The event is not read beyond its null check, and every
     * disconnect event shows the same toast.
     */
    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Checks.checkNotNullParameter(disconnected, "disconnected");
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    /**
     * Builds the view binding by hand. missingId always holds the ID currently being looked up, so
     * if a lookup returns null the exception at the end names that first missing view. For
     * example, if admobNative is found but conAdBanner is not, missingId is R.id.conAdBanner when
     * the throw runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Inflated without a parent, so the view tree is attached to the window only by
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_tv_brands, null, false);
        int missingId = R.id.admobNative;
        FrameLayout admobNativeView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.admobNative);
        if (admobNativeView != null) {
            missingId = R.id.conAdBanner;
            ConstraintLayout conAdBannerView = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.conAdBanner);
            if (conAdBannerView != null) {
                missingId = R.id.recTV;
                RecyclerView recTVView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recTV);
                if (recTVView != null) {
                    // Only reached when all three lookups succeeded, so the binding never holds a
                    // null child view.
                    this.binding = new TvBrandsBinding((ConstraintLayout) view, admobNativeView, conAdBannerView, recTVView);
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setElevation(0.0f);
                    }
                    ActionBar supportActionBar3 = getSupportActionBar();
                    if (supportActionBar3 != null) {
                        supportActionBar3.setTitle("Select TV Brands");
                    }
                    TvBrandsBinding tvBrandsBinding = this.binding;
                    if (tvBrandsBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        tvBrandsBinding = null;
                    }
                    setContentView((ConstraintLayout) tvBrandsBinding.root);
                    // The native ad goes into the admobNative frame, and conAdBanner is passed as
                    // its enclosing container.
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(this.screenName);
                    TvBrandsBinding tvBrandsBinding3 = this.binding;
                    if (tvBrandsBinding3 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        tvBrandsBinding3 = null;
                    }
                    FrameLayout frameLayout = (FrameLayout) tvBrandsBinding3.admobNative;
                    Checks.checkNotNullExpressionValue(frameLayout, "binding.admobNative");
                    TvBrandsBinding tvBrandsBinding4 = this.binding;
                    if (tvBrandsBinding4 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        tvBrandsBinding4 = null;
                    }
                    nativeAdLoader.loadAd(this, frameLayout, (ConstraintLayout) tvBrandsBinding4.conAdBanner);
                    // Must be set here because onResume is the first lifecycle call to read it,
                    // and onCreate always runs before onResume.
                    this.castStateListener = new ResultHandler(this, 5);
                    this.castContext = CastContext.getSharedInstance(this);
                    ArrayList<String> arrayList = this.tvBrands;
                    ToastHelper.Companion companion = ToastHelper.ToastInstance;
                    // A static list on ToastHelper. It is shared by every instance of this screen
                    // and outlives this activity, so later visits find it already filled.
                    ArrayList<String> arrayList2 = ToastHelper.brandNames;
                    // The shared brand list is only filled the first time
                    if (arrayList2.isEmpty()) {
                        // Entries are added exactly as written, repeats included. Nothing here
                        // removes duplicates, so a name added twice appears as two rows.
                        arrayList2.add("SONY Bravia TV");
                        arrayList2.add("SONY Bravia TV");
                        arrayList2.add("Samsung Smart TV");
                        arrayList2.add("LG Smart TV");
                        arrayList2.add("TCL TV");
                        arrayList2.add("SHARP Aquos");
                        arrayList2.add("AOC TV");
                        arrayList2.add("Hisense TV");
                        arrayList2.add("Insignia TV");
                        arrayList2.add("PHILIPS TV");
                        arrayList2.add("Arcelik TV");
                        arrayList2.add("Vestel TV");
                        arrayList2.add("Element TV");
                        arrayList2.add("JVC TV");
                        arrayList2.add("RCA TV");
                        arrayList2.add("Magnavox TV");
                        arrayList2.add("Haier TV");
                        arrayList2.add("PHILIPS TV");
                        arrayList2.add("Razor Forge TV");
                        arrayList2.add("LeEco");
                        arrayList2.add("Google Nexus");
                        arrayList2.add("Xiaomi Mi Box");
                        arrayList2.add("LMT TV iek\u00e4rta");
                        arrayList2.add("Nvidia Shield");
                        arrayList2.add("LEONE T LifeStick");
                        arrayList2.add("Toshiba TV");
                        arrayList2.add("Sanyo TV");
                        arrayList2.add("Skyworth TV");
                        arrayList2.add("Westinghouse TV");
                        arrayList2.add("Westinghouse TV");
                        arrayList2.add("Thomson TV");
                        arrayList2.add("BAUHN TV");
                        arrayList2.add("Infomir MAGic Box");
                        arrayList2.add("Vodafone TV");
                        arrayList2.add("KAON 4K");
                        arrayList2.add("FreeBox Mini 4K");
                        arrayList2.add("Tsuyata Stick");
                        arrayList2.add("lundl");
                        arrayList2.add("Aconatic");
                        arrayList2.add("Aiwa TV");
                        arrayList2.add("ANAM");
                        arrayList2.add("Anker");
                        arrayList2.add("ASANZO");
                        arrayList2.add("Asus");
                        arrayList2.add("Ayonz");
                        arrayList2.add("BenQ");
                        arrayList2.add("Blaupunkt");
                        arrayList2.add("Casper");
                        arrayList2.add("CG");
                        arrayList2.add("Changhong");
                        arrayList2.add("Chimei");
                        arrayList2.add("CHiQ");
                        arrayList2.add("Condor");
                        arrayList2.add("Dish TV");
                        arrayList2.add("Eko");
                        arrayList2.add("Elsys");
                        arrayList2.add("Ematic");
                        arrayList2.add("ENTV");
                        arrayList2.add("EPSON");
                        arrayList2.add("ESTLA");
                        arrayList2.add("Foxcom");
                        arrayList2.add("FPT Play");
                        arrayList2.add("Funai");
                        arrayList2.add("Globe Telecom");
                        arrayList2.add("Haier");
                        arrayList2.add("Hansung");
                        arrayList2.add("Hisense");
                        arrayList2.add("HORIZON");
                        arrayList2.add("iFFalcon");
                        arrayList2.add("Infinix");
                        arrayList2.add("Iriver");
                        arrayList2.add("Itel");
                        arrayList2.add("JBL");
                        arrayList2.add("JVC");
                        arrayList2.add("KIVI");
                        arrayList2.add("KODAK");
                        arrayList2.add("Kogan");
                        arrayList2.add("KOODA");
                        arrayList2.add("Linsar");
                        arrayList2.add("Llyod");
                        arrayList2.add("LUCOMS");
                        arrayList2.add("Marcel");
                        arrayList2.add("MarQ");
                        arrayList2.add("Mediabox");
                        arrayList2.add("Micromax");
                        arrayList2.add("Motorola");
                        arrayList2.add("MyBox");
                        arrayList2.add("Nokia");
                        arrayList2.add("OnePlus");
                        arrayList2.add("Orange");
                        arrayList2.add("Panasonic");
                        arrayList2.add("PIXELA");
                        arrayList2.add("Polaroid");
                        arrayList2.add("PRISM Korea");
                        arrayList2.add("RCA");
                        arrayList2.add("RFL Electronics");
                        arrayList2.add("Robi Axiata");
                        arrayList2.add("Sceptre");
                        arrayList2.add("Seiki");
                        arrayList2.add("SFR");
                        arrayList2.add("SMARTEVER");
                        arrayList2.add("SONIQ Australia");
                        arrayList2.add("Syinix");
                        arrayList2.add("Telekom Malaysia");
                        arrayList2.add("Tempo");
                        arrayList2.add("theham");
                        arrayList2.add("TPV (Philips EMEA)");
                        arrayList2.add("Truvii");
                        arrayList2.add("Turbo-X");
                        arrayList2.add("UMAX");
                        arrayList2.add("Videostrong");
                        arrayList2.add("VinSmart");
                        arrayList2.add("VU Television");
                        arrayList2.add("Witooth");
                        arrayList2.add("XGIMI Technology");
                        arrayList2.add("ATVIO");
                        arrayList2.add("InFocus");
                        arrayList2.add("Element");
                        arrayList2.add("Hitachi");
                        arrayList2.add("Onn");
                        arrayList2.add("Polaroid");
                        arrayList2.add("Daewoo");
                        arrayList2.add("Kalley");
                        arrayList2.add("Ecostar");
                        arrayList2.add("Coocaa");
                        arrayList2.add("Hathway");
                        arrayList2.add("HQ");
                        arrayList2.add("Konka");
                        arrayList2.add("Premier");
                        arrayList2.add("Riviera");
                        arrayList2.add("EON Smart Box");
                        arrayList2.add("B UHD");
                        arrayList2.add("Artel");
                        arrayList2.add("Metz");
                        arrayList2.add("Orient");
                        arrayList2.add("Mystery");
                        arrayList2.add("ELENBERG");
                        arrayList2.add("Prpqtiain");
                        arrayList2.add("Prestigio");
                        arrayList2.add("TIM Vision Box");
                        arrayList2.add("Philco");
                        arrayList2.add("Hi Level");
                        arrayList2.add("Ghia");
                        arrayList2.add("Iris");
                        arrayList2.add("Prestiz");
                        arrayList2.add("Axen");
                        arrayList2.add("Noblex");
                        arrayList2.add("Indurama");
                        arrayList2.add("Stream");
                        arrayList2.add("Onida");
                        arrayList2.add("Sinotec");
                        arrayList2.add("Polytron");
                        arrayList2.add("QAAIN/IA");
                        arrayList2.add("Sansui");
                        arrayList2.add("RealMe");
                        arrayList2.add("Vitron");
                    }
                    ArrayList<String> arrayList3 = ToastHelper.brandNames;
                    Checks.checkNotNullParameter(arrayList3, "<this>");
                    // String natural order compares UTF-16 code units, so every name that starts
                    // with an uppercase letter sorts before the lowercase ones. "lundl" and
                    // "theham" therefore come after "Xiaomi Mi Box". On later visits the list
                    // already holds "Other", so this sort first places it among the O names. The
                    // size check skips sorting a list of zero or one entries.
                    if (arrayList3.size() > 1) {
                        Collections.sort(arrayList3);
                    }
                    // "Other" is appended after the sort, so in a freshly filled list it is the
                    // last entry and is not placed among the O names. The entry is added to the
                    // shared static list, not just this screen's copy, once: an earlier one is taken out.
                    ToastHelper.brandNames.remove("Other");
                    ToastHelper.brandNames.add("Other");
                    // addAll copies the current entries into this screen's own list. Reordering of
                    // the static list on a later visit therefore does not change the list this
                    // adapter holds.
                    arrayList.addAll(ToastHelper.brandNames);
                    ArrayList arrayList4 = this.tvBrands;
                    (this.tvBrandsAdapter = new TvBrandsAdapter(this, arrayList4)).listener = new TvBrandsAdapter.TvBrandClickListener() {
                        @Override
                        public final void onBrandClick(String str) {
                            TvBrandsActivity activity = TvBrandsActivity.this;
                            int index = TvBrandsActivity.DEFAULT_INDEX;
                            Objects.requireNonNull(activity);
                            // The manager is created lazily on the first tap and reused
                            // afterwards, so every tap goes through one shared
                            // InterstitialAdManager instance.
                            if (InterstitialAdManager.instance == null) {
                                InterstitialAdManager.instance = new InterstitialAdManager();
                            }
                            InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                            Checks.checkNotNull(interstitialAdManager);
                            interstitialAdManager.showAd(activity, activity.screenName, new TvBrandsNavigationListener(activity));
                        }
                    };
                    TvBrandsBinding tvBrandsBinding5 = this.binding;
                    if (tvBrandsBinding5 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        tvBrandsBinding5 = null;
                    }
                    RecyclerView recyclerView = (RecyclerView) tvBrandsBinding5.recTV;
                    // LinearLayoutManager built with only a context uses vertical orientation,
                    // giving one brand per row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    TvBrandsAdapter tvBrandsAdapter = this.tvBrandsAdapter;
                    if (tvBrandsAdapter == null) {
                        Checks.throwUninitializedPropertyAccessException("tvBrandsAdapter");
                        tvBrandsAdapter = null;
                    }
                    recyclerView.setAdapter(tvBrandsAdapter);
                    return;
                }
            }
        }
        // Reached only when one of the lookups above returned null. missingId then holds that
        // view's ID, and getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates the cast menu and keeps the item that CastMenuHelper returns. Returning true makes
     * the menu shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.cast, menu);
        this.castMenuItem = CastMenuHelper.setUpCastButton(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        // android.R.id.home is the Up arrow enabled in onCreate. Pressing it closes this
        // screen directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes the listener that onResume added, so cast state changes stop arriving while the
     * screen is paused. The step is skipped when castContext is null, which matches onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            ResultHandler castStateListener = this.castStateListener;
            if (castStateListener == null) {
                Checks.throwUninitializedPropertyAccessException("castStateListener");
                castStateListener = null;
            }
            castContext.removeCastStateListener(castStateListener);
        }
    }

    /**
     * Adds the cast state listener each time the screen returns to the foreground. Because onPause
     * removes it again, the add and remove calls stay paired.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CastContext castContext = this.castContext;
        if (castContext != null) {
            ResultHandler castStateListener = this.castStateListener;
            if (castStateListener == null) {
                Checks.throwUninitializedPropertyAccessException("castStateListener");
                castStateListener = null;
            }
            castContext.addCastStateListener(castStateListener);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters in the stop callback that matches onStart, so the bus stops holding this
     * activity once it is no longer visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
