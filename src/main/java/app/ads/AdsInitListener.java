/*
 * A single stateless INSTANCE serves every call. onInitializationComplete has an empty body, so
 * the initialization status is never read.
 */
package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener MyApplication hands to the Mobile Ads initialization: nothing waits for it.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void onInitializationComplete() {
    }
}
