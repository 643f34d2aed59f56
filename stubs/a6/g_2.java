// Stand-in for Google Mobile Ads AdView (obfuscated name): a banner. Loading puts a plain text ad
// in the view on the main thread and tells the listener (e = onAdLoaded).
package a6;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class g_2 extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private c_2 adListener;

    public g_2(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    /**
     * The request is ignored and loading never checks that the ad unit ID and size are set, unlike
     * Mobile Ads, which throws IllegalStateException then; onAdFailedToLoad is never called.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Test banner ad");
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
            text.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? 50 : adSize.height > 0 ? adSize.height : adSize.f > 0 ? adSize.f : 50;
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (height * density)));
            if (adListener != null) {
                adListener.e();
            }
        });
    }
}
