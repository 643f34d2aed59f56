// Stand-in for Google Mobile Ads nativead.NativeAd (obfuscated name): a() body, b() call to action,
// c() extras, d() headline, e() media content; c_2 = NativeAd.OnNativeAdLoadedListener (b = onNativeAdLoaded).
package o6;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract Bundle c();

    public abstract String d();

    public abstract MediaContent e();

    public interface c_2 {
        void b(b_2 nativeAd);
    }
}
