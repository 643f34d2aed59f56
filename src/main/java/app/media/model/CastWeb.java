/*
 * Immutable description of a web video for casting: name, thumbnail URL, stream URL and a numeric
 * duration. mimeType is not a constructor argument; every instance gets "video/mp4", so it never
 * tells two instances apart in equals, yet it still feeds hashCode and toString.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class CastWeb {
    /**
     * Unlike the other media models here, duration is a long rather than a string.
     */
    public final long duration;
    public final String mimeType;
    public final String name;
    public final String thumbUrl;
    public final String url;

    public CastWeb(String name, String thumbUrl, String url, long duration) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.mimeType = "video/mp4";
        this.url = url;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastWeb)) {
            return false;
        }
        CastWeb castWeb = (CastWeb) obj;
        if (!Checks.areEqual(this.name, castWeb.name)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbUrl, castWeb.thumbUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, castWeb.mimeType)) {
            return false;
        }
        if (!Checks.areEqual(this.url, castWeb.url)) {
            return false;
        }
        return this.duration == castWeb.duration;
    }

    public final int hashCode() {
        // name is dereferenced without a null check, so hashing needs a non-null name.
        int hashCombine = StringBuilders.hashCombine(this.thumbUrl, this.name.hashCode() * 31, 31);
        int hashCombine2 = StringBuilders.hashCombine(this.mimeType, hashCombine, 31);
        int hashCombine3 = StringBuilders.hashCombine(this.url, hashCombine2, 31);
        long duration = this.duration;
        // The long is folded to an int by XORing its high and low 32 bits; e.g. duration 5000 has
        // zero high bits, so 5000 is added unchanged.
        return hashCombine3 + ((int) (duration ^ (duration >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("CastWeb(name=");
        builder.append(this.name);
        builder.append(", thumbUrl=");
        builder.append(this.thumbUrl);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(')');
        return builder.toString();
    }
}
