package app.ads;

import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AdData;

import calls.ApiCall;
import http.Get;
import http.PathParam;

public interface AdService {
    @Get("more_apps.json")
    ApiCall<AdData> loadMoreApps();

    /**
     * The package name becomes the file name: "abc" requests "abc.json".
     */
    @Get("{packageName}.json")
    ApiCall<AdData> loadAdData(@PathParam("packageName") String packageName);
}
