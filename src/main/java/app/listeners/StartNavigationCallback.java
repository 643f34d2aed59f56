/*
 * Ad callback that, once the ad is closed, opens TvBrandsActivity from the held StartActivity. Ad
 * shown events are ignored.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdCallback;

import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;

import java.util.Objects;

public final class StartNavigationCallback implements AdCallback {
    public final StartActivity activity;

    public StartNavigationCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onAdClosed() {
        StartActivity startActivity = this.activity;
        Objects.requireNonNull(startActivity);
        Intent intent = new Intent(startActivity, TvBrandsActivity.class);
        // Starts the new screen without finishing StartActivity, so it stays on the back stack.
        this.activity.startActivity(intent);
    }

    @Override
    public final void onAdShown() {
    }
}
