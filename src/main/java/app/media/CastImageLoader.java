/*
 * Shows artwork for the media playing in a cast session, and falls back to a placeholder view
 * whenever no image can be found. Session callbacks drive it: connecting installs the fetcher's
 * listener and runs loadImage, each remote player status update runs loadImage again, and ending
 * the session clears the fetcher and drops the inherited mediaClient. loadImage takes a URI from
 * the TrackManager when one is configured, or else from the first image of the media, and hands it
 * to the ImageFetcher.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import castmedia.MediaInfo;

import java.util.List;

import castframework.CastContext;

/**
 * CastImageLoader loads an image from a WebImage URI into an ImageView. Loading and displaying the image is
 * controlled by the player status of a cast session.
 */
public final class CastImageLoader extends castui.ImageLoaderBase {

    public final castmedia.CastSessionListener castSession;
    public final castcallback.ImageCallback imageCallback;
    public final ImageView imageView;

    public final View placeholderView;
    public final imagefetch.ImageFetcher imageLoader;
    public final Bitmap placeholder;

    public final castmedia.TrackManager mediaTrackManager;

    public CastImageLoader(
        ImageView imageView,
        Context context,
        castmedia.CastSessionListener castSession,
        View placeHolderView,
        castcallback.ImageCallback imageCallback)
    {
        this.imageView = imageView;
        this.castSession = castSession;
        this.imageCallback = imageCallback;
        castmedia.TrackManager trackManager = null;
        this.placeholder = null;
        this.placeholderView = placeHolderView;
        // The TrackManager comes from the cast context's media options. It stays null when either
        // is missing, and then loadImage uses only the images listed on the media.
        CastContext castContext = CastContext.fromContext(context);
        if (castContext != null) {
            castmedia.MediaOptions mediaOptions = castContext.getOptions().mediaOptions;
            if (mediaOptions != null) {
                trackManager = mediaOptions.getTrackManager();
            }
        }
        this.mediaTrackManager = trackManager;
        this.imageLoader = new imagefetch.ImageFetcher(context.getApplicationContext());
    }

    @Override
    public final void onSessionConnected(castframework.CastDevice2 castSession) {
        super.onSessionConnected(castSession);
        // The listener is replaced on each connect and is set before loadImage, so it is already
        // in place when this session's first fetch starts.
        imageLoader.listener = new callbacks.ImageUpdateAction(this, 12);
        showPlaceholder();
        loadImage();
    }

    public final void loadImage() {
        castmedia.CastController controller = mediaClient;
        // With no controller or no active media session there is nothing to show, so the
        // placeholder stays.
        if (controller == null || !controller.hasMediaSession()) {
            showPlaceholder();
            return;
        }
        final MediaInfo mediaInfo = controller.getMediaInfo();
        Uri uri = null;
        if (mediaInfo != null) {
            final castdata.MediaLoadRequestData media = mediaInfo.w;
            imaging.WebImage image = null;
            if (mediaTrackManager != null && media != null) {
                // Get the image from the TrackManager.
                image = mediaTrackManager.selectImage(media, castSession);
            }
            // A selected image without a URL counts as no selection, so the media's own image list
            // is tried instead.
            if (image != null && image.url != null) {
                uri = image.url;
            } else if (media != null) {
                // Or fallback to retrieve the url from the media.
                final List<imaging.WebImage> images = media.images;
                if (images != null && !images.isEmpty()) {
                    uri = images.get(0).url;
                }
            }
        }
        if (uri == null) {
            showPlaceholder();
            return;
        }
        imageLoader.load(uri);
    }

    @Override
    public final void onRemoteMediaPlayerStatusUpdated() {
        loadImage();
    }

    @Override
    public final void onSessionEnded() {
        imageLoader.clear();
        showPlaceholder();
        // Dropping the controller sends any later status update into the placeholder branch of
        // loadImage.
        this.mediaClient = null;
    }

    public final void showPlaceholder() {
        if (this.placeholderView != null) {
            this.placeholderView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image view's layout space while the placeholder
            // is shown. The swap happens only when a placeholder view was supplied.
            this.imageView.setVisibility(View.INVISIBLE);
        }
        if (this.placeholder != null) {
            this.imageView.setImageBitmap(this.placeholder);
        }
    }
}
