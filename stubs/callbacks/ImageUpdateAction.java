// Stand-in for a Google Cast framework internal merged lambda: when the image is fetched it is shown in the
// controller's ImageView and the placeholder view is hidden.
package callbacks;

import android.graphics.Bitmap;
import android.view.View;

import app.media.CastImageLoader;
import imagefetch.ImageFetcher;

public final class ImageUpdateAction implements ImageFetcher.Listener {
    public final CastImageLoader loader;
    public final int kind;

    public ImageUpdateAction(CastImageLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        loader.imageView.setImageBitmap(bitmap);
        loader.imageView.setVisibility(View.VISIBLE);
        if (loader.placeholderView != null) {
            loader.placeholderView.setVisibility(View.INVISIBLE);
        }
    }
}
