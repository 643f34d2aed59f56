/*
 * Advances the CastPhotoActivity slideshow by one photo each time it is run.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

/**
 * A slideshow tick handed to the UI thread (kind 3): shows the next photo.
 */
public final class NextPhotoRunnable implements Runnable {
    /**
     * This must be a CastPhotoActivity; anything else makes run throw ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public NextPhotoRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((CastPhotoActivity) owner).showNextPhoto();
    }
}
