/*
 * Reacts to an interstitial ad on TvBrandsActivity. Once the ad closes it opens MainActivity and
 * finishes TvBrandsActivity; when the ad is shown it only checks that the activity is non-null.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdCallback;

import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;

import java.util.Objects;

public final class TvBrandsNavigationListener implements AdCallback {
    public final TvBrandsActivity activity;

    public TvBrandsNavigationListener(TvBrandsActivity tvBrandsActivity) {
        this.activity = tvBrandsActivity;
    }

    @Override
    public final void onAdClosed() {
        TvBrandsActivity tvBrandsActivity = this.activity;
          Objects.requireNonNull(tvBrandsActivity);
        TvBrandsActivity tvBrandsActivity2 = this.activity;
        tvBrandsActivity2.startActivity(new Intent(tvBrandsActivity2, MainActivity.class));
        // Finishing after startActivity removes TvBrandsActivity from the back stack, so Back from
        // MainActivity does not return to it.
        this.activity.finish();
    }

    @Override
    public final void onAdShown() {
        TvBrandsActivity tvBrandsActivity = this.activity;
          Objects.requireNonNull(tvBrandsActivity);
    }
}
