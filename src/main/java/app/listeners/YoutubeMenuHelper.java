package app.listeners;

import android.app.Activity;

import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;

import app.helpers.BaseActivityHelper;

/**
 * Keeps the YoutubeActivity beside the Activity handed to the base class; it adds no behavior of
 * its own.
 */
public final class YoutubeMenuHelper extends BaseActivityHelper {
    public final YoutubeActivity activity;

    public YoutubeMenuHelper(YoutubeActivity youtubeActivity, Activity activity) {
        super(activity);
        this.activity = youtubeActivity;
    }
}
