/*
 * Retrofit callback for the promo list request made from the splash screen. Only a successful
 * response whose body and data are both present reaches AdConfig.saveMoreApps, with the activity
 * passed along. Every other outcome, including a network failure, returns without doing anything,
 * so the callback never holds up or ends the splash screen.
 */
package app.ads;

import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AdData;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the in-house promo list (more_apps.json) at the splash screen and stores it in AdConfig.
 * Without it the app shows no promos; the splash goes on either way.
 */
public final class SplashAdCallback implements Callback<AdData> {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AdData> call, Response<AdData> response) {
        AdData body = response.body();
        // Three guards, checked in order: an error status, a null body, and a body without data
        // each skip the save.
        if (response.isSuccessful() && body != null && body.getData() != null) {
            try {
                AdConfig.Companion.saveMoreApps(activity, body.getData());
            } catch (JsonParseException e) {
                // Not a promo list: promos stay off.
            }
        }
    }

    /**
     * A failed request does nothing here, so AdConfig is not touched by this callback.
     */
    @Override
    public void onFailure(Call<AdData> call, Throwable t) {
    }
}
