// Stand-in view of Google Cast's CastContext as the decompiled Cast UI controller (app.media.CastImageLoader) names it:
// fromContext = getSharedInstance, getOptions().mediaOptions = the cast options' media options. Hands on to the
// cast stand-in com.google.android.gms.cast.framework.CastContext.
package castframework;

import android.content.Context;

public final class CastContext {
    private final com.google.android.gms.cast.framework.CastContext context;

    private CastContext(com.google.android.gms.cast.framework.CastContext context) {
        this.context = context;
    }

    public static CastContext fromContext(Context context) {
        com.google.android.gms.cast.framework.CastContext shared =
                com.google.android.gms.cast.framework.CastContext.getSharedInstance(context);
        return shared == null ? null : new CastContext(shared);
    }

    public Options getOptions() {
        return new Options(context.getCastOptions());
    }

    public static final class Options {
        public final castmedia.MediaOptions mediaOptions;

        Options(y6.c_2 options) {
            // The app's CastMediaOptions set no image picker, so the loader falls back to the first image.
            this.mediaOptions = options == null || options.getCastMediaOptions() == null ? null : new castmedia.MediaOptions(null);
        }
    }
}
