/*
 * Retrofit endpoints resolved against the client's base URL; getAdConfig puts the given package
 * name into the path, so package p fetches p.json.
 */
package app.ads;

import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AdData;

import app.media.model.CastShows;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AdService {
    @GET("more_apps.json")
    Call<AdData> getAppConfig();

    @GET("{packageName}.json")
    Call<AdData> getAdConfig(@Path("packageName") String packageName);

    /** The shows list of ShowsActivity (shows.json). */
    @GET("shows.json")
    Call<CastShows> loadShows();
}
