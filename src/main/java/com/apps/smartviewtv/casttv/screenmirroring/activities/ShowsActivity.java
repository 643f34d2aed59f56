/*
 * onCreate inflates ShowsBinding, titles the action bar from the remote showTitle, and hands
 * ShowsCallback to the loadShows call built from ServiceHolder.serviceFactory. Everything the list
 * shows arrives through that callback. castStateListener (CallbackDispatcher kind 4) is registered
 * with the shared CastContext only between onResume and onPause.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.adapters.ShowsAdapter;
import app.ads.AdConfig;
import app.ads.AdService;
import app.listeners.CallbackDispatcher;
import app.listeners.ShowsCallback;
import app.views.ShowsBinding;
import app.ads.ServiceHolder;

/**
 * Screen "TV Shows" (or the remote configuration's showTitle): fetches the shows list from the
 * config server and lists it; ShowsCallback fills the list and ShowsItemClickListener opens a
 * show's page in YoutubeActivity.
 */
public final class ShowsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public final String screenName = "ShowsActivity";
    public ShowsBinding binding;
    public ShowsAdapter showsAdapter;
    /** The "Cast to TV" overlay (MenuActionRunnable kind 2 sets it, UiCallback clears it). */
    public IntroductoryOverlay introOverlay;
    public MenuItem castMenuItem;
    public CastContext castContext;
    public CallbackDispatcher castStateListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0.0f);
            String title = AdConfig.settings(this).getShowTitle();
            // A null or empty showTitle falls back to "TV Shows"; a configured "Movies" becomes
            // the title as is.
            actionBar.setTitle(title == null || title.isEmpty() ? "TV Shows" : title);
        }
        castStateListener = new CallbackDispatcher(this, 4);
        castContext = CastContext.getSharedInstance(this);
        // The request is made on every onCreate, so a recreated activity, e.g. after rotation,
        // fetches the list again; no result is handled in this class.
        ServiceHolder.serviceFactory.create(AdService.class).loadShows().enqueue(new ShowsCallback(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cast, menu);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen directly; this screen sets no back-press interstitial.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (castContext != null) {
            // Added here and removed in onPause, so the shared CastContext reaches this screen
            // only while it is in the foreground.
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
}
