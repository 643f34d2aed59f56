package app.ads;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import targets.ResourceTarget;

public final class DrawableTarget extends ResourceTarget<Drawable> {
    public final AppCompatImageView imageView;


    /**
     * Clearing leaves the last background in place.
     */
    @Override
    public final void onCleared(Drawable drawable) {
        // nothing
    }

    @Override
    public final void onReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        // The drawable becomes the view's background, not its image.
        imageView.setBackground(drawable);

    }

    public DrawableTarget(AppCompatImageView $imageView) {
        super();
        this.imageView = $imageView;
    }
}
