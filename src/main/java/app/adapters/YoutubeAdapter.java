/*
 * Lists the available formats of one video, one row per MediaItem. Every row shows the same
 * thumbnail and title taken from videoInfo, and rows differ only in the format's height and file
 * extension. The thumbnail address is built from the video id and loaded through
 * AdUtilsKt.loadImage. Each row's tap handler is a PlaylistNameMenuListener of kind 1 that holds
 * that row's MediaItem.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdUtilsKt;
import youtube.MediaItem;
import youtube.VideoInfo;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.databinding.ItemYoutubeBinding;
import inflation.ViewInflater;
import views.ViewFinder;

public final class YoutubeAdapter extends RecyclerView.Adapter {
    public OnYoutubeClickListener listener;
    /**
     * Cast from the wildcard list the constructor receives. It is held as passed, and its size is
     * the row count.
     */
    public final List<MediaItem> items;
    /**
     * May be null, in which case binding sets no thumbnail or title.
     */
    public final VideoInfo videoInfo;

    public interface OnYoutubeClickListener {
        void onVideoClick(MediaItem mediaItem);
    }

    public static final class YoutubeHolder extends RecyclerView.ViewHolder {
        public ItemYoutubeBinding binding;

        public YoutubeHolder(ItemYoutubeBinding binder) {
            super((ConstraintLayout) binder.root);
            binding = binder;
        }
    }

    public YoutubeAdapter(Context context, List<? extends MediaItem> list, VideoInfo videoInfo) {
        items = (List<MediaItem>) list;
        this.videoInfo = videoInfo;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_youtube, viewGroup, false);
        // id reported when a required child view is absent
        int missingId = R.id.imgThumb;
        // missingId is set to each id before its lookup, so the exception names the first absent
        // view in the order imgThumb, txtDefination, txtExt, txtTitle.
        ShapeableImageView imgThumb = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.imgThumb);
        if (imgThumb != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.txtDefination;
            TextView txtDefination = (TextView) ViewFinder.findChildViewById(view, R.id.txtDefination);
            if (txtDefination != null) {
                missingId = R.id.txtExt;
                TextView txtExt = (TextView) ViewFinder.findChildViewById(view, R.id.txtExt);
                if (txtExt != null) {
                    missingId = R.id.txtTitle;
                    TextView txtTitle = (TextView) ViewFinder.findChildViewById(view, R.id.txtTitle);
                    if (txtTitle != null) {
                        // The root layout is also passed as itemLayout, the click target for the
                        // whole row.
                        return new YoutubeHolder(new ItemYoutubeBinding(layout, imgThumb, layout, txtDefination, txtExt, txtTitle));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        YoutubeHolder youtubeHolder = (YoutubeHolder) holder;
        // Each row reads its own MediaItem's format. For example, a height of 720 is shown as
        // "720p", next to the format's extension.
        MediaItem mediaItem = items.get(i);
        VideoInfo info = videoInfo;
        // When videoInfo is null, the thumbnail and title views are left as they are on the
        // holder.
        if (info != null) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) youtubeHolder.binding.imgThumb;
            // Built only from videoInfo.videoId, so every row requests the same thumbnail image.
            String thumbUrl = "http://i.ytimg.com/vi/" + info.videoId + "/default.jpg";
            AdUtilsKt.loadImage(shapeableImageView, thumbUrl);
            ((TextView) youtubeHolder.binding.txtTitle).setText(info.title);
        }
        ((TextView) youtubeHolder.binding.txtDefination).setText(mediaItem.format.height + "p");
        ((TextView) youtubeHolder.binding.txtExt).setText(mediaItem.format.extension);
        ((ConstraintLayout) youtubeHolder.binding.itemLayout).setOnClickListener(new PlaylistNameMenuListener(this, mediaItem, 1));
    }
}
