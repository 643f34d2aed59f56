// Stand-in for com.bumptech.glide.request.target.CustomTarget (AAR-only).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    /**
     * Glide's no-argument constructor asks for the original size; this stub stores no size.
     */
    public CustomTarget() {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
