// Stand-in for com.bumptech.glide.RequestBuilder (AAR-only): decodes the model into a drawable and hands
// it to an ImageView or a Target. Files, paths, file:/content:/android.resource: Uris and byte arrays
// are decoded at once with BitmapFactory (sampled down to about the view's size; a video file gives
// its first frame); http(s) URLs are fetched on a background thread and delivered on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder<T> {
    private static final int DEFAULT_MAX_SIZE = 1024;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private Object model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Ignored, since nothing is cached on disk or in memory, unlike Glide, which stores and reuses
     * results by this strategy.
     */
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        Object requested = model;
        view.setTag(com.bumptech.glide.R_id.glide_request, requested);
        // Never below 1024, and it does not wait for layout, unlike Glide, which sizes to the
        // measured view. For a 300 by 200 view maxSize is 1024, so a local 4000 by 3000 image gets
        // sample 2 (4000/2 = 2000 >= 1024, 4000/4 = 1000 < 1024) and decodes at 2000 by 1500.
        int maxSize = Math.max(Math.max(view.getWidth(), view.getHeight()), DEFAULT_MAX_SIZE);
        load(maxSize, drawable -> {
            if (view.getTag(com.bumptech.glide.R_id.glide_request) == requested && drawable != null) {
                view.setImageDrawable(drawable);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <Y extends Target<T>> Y into(Y target) {
        // Fixed at 1024 here, whereas Glide asks the target for its size.
        load(DEFAULT_MAX_SIZE, drawable -> {
            if (drawable != null) {
                target.onResourceReady((T) drawable, null);
            } else {
                target.onLoadFailed(null);
            }
        });
        return target;
    }

    private interface Result {
        void deliver(Drawable drawable);
    }

    private void load(int maxSize, Result result) {
        Object source = model;
        if (source instanceof String && (((String) source).startsWith("http://") || ((String) source).startsWith("https://"))) {
            new Thread(() -> {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) source).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        // Decoded at full size, whereas Glide downsamples network images to the
                        // target size too.
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException | RuntimeException e) {
                    bitmap = null;
                }
                Drawable drawable = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
                MAIN.post(() -> result.deliver(drawable));
            }, "glide-fetch").start();
            return;
        }
        // Local sources are decoded on the calling thread and delivered before into returns,
        // whereas Glide always loads in the background.
        Bitmap bitmap = decodeLocal(source, maxSize);
        result.deliver(bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap));
    }

    private Bitmap decodeLocal(Object source, int maxSize) {
        if (source instanceof byte[]) {
            byte[] bytes = (byte[]) source;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (source instanceof Bitmap) {
            return (Bitmap) source;
        }
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        }
        Uri uri = null;
        String path = null;
        if (source instanceof File) {
            path = ((File) source).getPath();
        } else if (source instanceof Uri) {
            uri = (Uri) source;
        } else if (source instanceof String) {
            String text = (String) source;
            if (text.startsWith("content:") || text.startsWith("file:") || text.startsWith("android.resource:")) {
                uri = Uri.parse(text);
            } else {
                path = text;
            }
        }
        if (uri != null && "file".equals(uri.getScheme())) {
            path = uri.getPath();
            uri = null;
        }
        if (path == null && uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(path, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds, maxSize);
            Bitmap bitmap;
            try (InputStream in = open(path, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            return bitmap != null ? bitmap : videoFrame(path, uri);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A file is read through a stream too: BitmapFactory.decodeFile fails under native graphics on JDK 17. */
    private InputStream open(String path, Uri uri) throws IOException {
        return path != null ? new FileInputStream(path) : context.getContentResolver().openInputStream(uri);
    }

    private Bitmap videoFrame(String path, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path != null) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to release
            }
        }
    }

    private static int sampleSize(BitmapFactory.Options bounds, int maxSize) {
        int sample = 1;
        int largest = Math.max(bounds.outWidth, bounds.outHeight);
        while (largest / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        return sample;
    }
}
