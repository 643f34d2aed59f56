package app.listeners;

import android.content.Intent;

import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;

import app.adapters.ShowsAdapter;
import app.media.model.CastShows;

/**
 * Opens YoutubeActivity for a clicked show and passes the show's URL under the extra key webUrl,
 * which the receiving activity must read by that same key.
 */
public final class ShowsItemClickListener implements ShowsAdapter.OnShowClickListener {

    public final ShowsActivity activity;

    public ShowsItemClickListener(ShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowClick(CastShows.Show show) {
        Intent intent = new Intent(this.activity, YoutubeActivity.class);
        intent.putExtra("webUrl", show.getUrl());
        this.activity.startActivity(intent);
    }

}
