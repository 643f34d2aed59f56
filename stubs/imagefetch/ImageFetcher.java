// Stand-in for the Google Cast framework's internal image fetcher: loads the image at a URI on a background thread
// and hands the bitmap to its listener on the main thread; clear() drops a pending load.
package imagefetch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public final class ImageFetcher {
    public interface Listener {
        void onImageLoaded(Bitmap bitmap);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Uri current;
    public Listener listener;

    public ImageFetcher(Context context) {
        this.context = context;
    }

    public void load(Uri uri) {
        current = uri;
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme())
                    ? new URL(uri.toString()).openStream() : context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                android.util.Log.w("ImageFetcher", "Cannot load " + uri, e);
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (uri.equals(current) && listener != null && result != null) {
                    listener.onImageLoaded(result);
                }
            });
        }, "image-fetcher").start();
    }

    public void clear() {
        current = null;
    }
}
