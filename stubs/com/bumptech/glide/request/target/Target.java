// Stand-in for com.bumptech.glide.request.target.Target (AAR-only).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Only these three callbacks exist here; Glide's Target also declares getSize, onLoadStarted and
 * request methods.
 */
public interface Target<R> {
    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);
}
