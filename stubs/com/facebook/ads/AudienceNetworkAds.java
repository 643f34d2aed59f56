// Stand-in for Facebook Audience Network's AudienceNetworkAds: no network is set up, so initialize
// has nothing to do.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here; Audience Network's initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
