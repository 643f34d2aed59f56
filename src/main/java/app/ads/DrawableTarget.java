/*
 * Glide target that puts each loaded drawable on an image view as its background rather than its
 * image content.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTarget extends CustomTarget<Drawable> {
    public final AppCompatImageView imageView;


    @Override
    public final void onLoadCleared(Drawable drawable) {
        // nothing
    }

    /**
     * The drawable replaces the view's background; the transition argument is ignored, so it
     * appears without animation.
     */
    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        imageView.setBackground(resource);

    }

    public DrawableTarget(AppCompatImageView imageView) {
        super();
        this.imageView = imageView;
    }
}
