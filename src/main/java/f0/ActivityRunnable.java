package f0;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

/**
 * A slideshow tick handed to the UI thread (kind 3): shows the next photo.
 */
public final class ActivityRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ActivityRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((CastPhotoActivity) owner).showNextPhoto();
    }
}
