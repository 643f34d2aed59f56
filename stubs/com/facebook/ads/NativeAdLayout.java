// Stand-in for Facebook Audience Network's NativeAdLayout (the container a Facebook native ad is shown in); the
// list ad layouts only need it to exist, so it is a plain FrameLayout that stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
