// Stand-in for Google Mobile Ads' MediaContent implementation (obfuscated name); a.j() = hasVideoContent.
package h6;

import com.google.android.gms.ads.MediaContent;

public class u2_2 implements MediaContent {
    public final Source a;

    public u2_2(boolean hasVideo) {
        this.a = new Source(hasVideo);
    }

    public static final class Source {
        private final boolean hasVideo;

        Source(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public boolean j() throws android.os.RemoteException {
            return hasVideo;
        }
    }
}
