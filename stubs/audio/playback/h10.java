// Stand-in for Google Mobile Ads' NativeAd implementation (obfuscated name): a plain text ad with
// no icon (c) and no media; c.b would be the icon drawable.
package audio.playback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

public class h10 extends o6.b_2 {
    public Icon c;
    private final String headline;
    private final String body;
    private final String callToAction;

    public h10(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public String b() {
        return callToAction;
    }

    @Override
    public Bundle c() {
        return new Bundle();
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public MediaContent e() {
        return null;
    }

    public static final class Icon {
        public Drawable b;
    }
}
