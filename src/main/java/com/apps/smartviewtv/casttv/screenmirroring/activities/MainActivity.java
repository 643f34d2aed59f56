/*
 * Builds the home hub in onCreate. Each card and the connect button get a listener object that
 * holds this activity and a small int. The remote settings from AdConfig.settings decide whether
 * two cards show and what one label says, and back goes through the shared InterstitialAdManager.
 * castStateListener is attached to the shared CastContext in onResume and detached in onPause, so
 * it hears cast-state changes only while the screen is in the foreground.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AppData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.ControlClickListener4;
import app.listeners.MainActivityCallbacks;
import app.listeners.MenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerControlClickListener;

/**
 * The hub reached from the TV brands screen: one card per media section and a button that opens
 * the device list directly; the remote configuration shows or hides the YouTube and shows cards.
 * The cards' listeners call back into the static section methods below.
 * Back shows an interstitial, then MainCloseListener finishes.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int STATE_NONE = 0;
    /**
     * Sent with every showAd call as the name of the screen asking for the interstitial.
     */
    public final String screenName = "MainActivity";
    /** The "Cast to TV" overlay (MainActionRunnable kind 0 sets it, MessageCallback kind 0 clears it). */
    public IntroductoryOverlay introOverlay;
    public MenuItem mediaRouteMenuItem;
    public CastContext castContext;
    public MainActivityCallbacks castStateListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0.0f);
            actionBar.setTitle(getString(R.string.app_name));
        }
        findViewById(R.id.btnConnect).setOnClickListener(new ClickHandler(this, 4));
        findViewById(R.id.cardVideo).setOnClickListener(new PlayerControlClickListener(this, 5));
        // The photos card is the only one wired with an inline lambda; it starts
        // PhotoAlbumActivity without a listener class.
        findViewById(R.id.cardPhoto).setOnClickListener(view -> startActivity(new Intent(this, PhotoAlbumActivity.class)));
        findViewById(R.id.cardAudio).setOnClickListener(new ActionClickListener(this, 3));
        findViewById(R.id.cardYoutube).setOnClickListener(new ControlClickListener4(this, 5));
        findViewById(R.id.cardShows).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.cardPlaylist).setOnClickListener(new ActionClickListener2(this, 4));
        findViewById(R.id.cardRecent).setOnClickListener(new MultiActionClickListener(this, 4));
        // The remote configuration switches the YouTube and shows sections and may rename the latter.
        AppData settings = AdConfig.settings(this);
        // GONE rather than INVISIBLE, so a switched-off card leaves no empty slot in the layout.
        findViewById(R.id.cardYoutube).setVisibility(settings.getYoutube() ? View.VISIBLE : View.GONE);
        findViewById(R.id.cardShows).setVisibility(settings.getShows() ? View.VISIBLE : View.GONE);
        // A null or empty showTitle keeps the text the layout already gives the label.
        if (settings.getShowTitle() != null && !settings.getShowTitle().isEmpty()) {
            ((TextView) findViewById(R.id.txtShows)).setText(settings.getShowTitle());
        }
        castStateListener = new MainActivityCallbacks(this);
        // getSharedInstance returns the app-wide CastContext and creates it on first use; the
        // other screens use the same instance.
        castContext = CastContext.getSharedInstance(this);
        AdUtilsKt.addBackPressCallback(this, () -> {
            // The manager is created lazily on first need and then shared through the static field
            // by every screen that shows an ad.
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            InterstitialAdManager.instance.showAd(this, screenName, new MainCloseListener(this));
            // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Videos card. */
    public static void openVideos(MainActivity activity) {
        activity.startActivity(new Intent(activity, VideoAlbumActivity.class));
    }

    /** YouTube card. */
    public static void openYoutube(MainActivity activity) {
        activity.startActivity(new Intent(activity, YoutubeActivity.class));
    }

    /** TV shows card. */
    public static void openShows(MainActivity activity) {
        activity.startActivity(new Intent(activity, ShowsActivity.class));
    }

    /** Audio card. */
    public static void openAudio(MainActivity activity) {
        activity.startActivity(new Intent(activity, AudioAlbumActivity.class));
    }

    /** The connect button: the device list, told that it was opened directly. */
    public static void onCastButtonClick(MainActivity activity) {
        Intent intent = new Intent(activity, CastDeviceActivity.class);
        // Only this path sets isDirect; RecentVideoActivity opens the same screen without the
        // extra.
        intent.putExtra("isDirect", true);
        activity.startActivity(intent);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cast, menu);
        // The returned item is kept in mediaRouteMenuItem, and returning true makes the menu show.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (castContext != null) {
            // castContext is only set in onCreate, hence the null check; registering here gives
            // one registration for each period the screen is visible.
            castContext.addCastStateListener(castStateListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (castContext != null) {
            // Pairs with onResume, so the shared CastContext does not keep calling into a screen
            // that is in the background.
            castContext.removeCastStateListener(castStateListener);
        }
    }
}
