/*
 * Connects stream extraction to YoutubeActivity: the base class receives a plain Activity, and
 * when extraction finishes the results overwrite the YoutubeActivity's videoList and currentVideo.
 */
package app.listeners;

import android.app.Activity;
import android.util.SparseArray;

import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;

import app.helpers.BaseActivityHelper;
import youtube.MediaItem;
import youtube.VideoInfo;

/**
 * Keeps the YoutubeActivity beside the Activity handed to the base class, and hands it the streams
 * found for each visited page.
 */
public final class YoutubeStreamExtractor extends BaseActivityHelper {
    public final YoutubeActivity activity;

    public YoutubeStreamExtractor(YoutubeActivity youtubeActivity, Activity activity) {
        super(activity);
        this.activity = youtubeActivity;
    }

    /**
     * The streams of the visited page replace the activity's list; a page without a video leaves it
     * empty and currentVideo null.
     */
    @Override
    protected final void onExtractionComplete(SparseArray<MediaItem> ytFiles, VideoInfo videoMeta) {
        // Clearing first keeps streams from an earlier page from mixing with this page's.
        activity.videoList.clear();
        activity.currentVideo = videoMeta;
        // SparseArray indices run in ascending key order, so items are added sorted by key; a null
        // ytFiles adds none.
        for (int i = 0; ytFiles != null && i < ytFiles.size(); i++) {
            activity.videoList.add(ytFiles.valueAt(i));
        }
    }
}
