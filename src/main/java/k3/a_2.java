package k3;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener MyApplication hands to the Mobile Ads initialization: nothing waits for it.
 */
public final class a_2 implements OnInitializationCompleteListener {
    public static final a_2 a = new a_2();

    @Override
    public void onInitializationComplete() {
    }
}
