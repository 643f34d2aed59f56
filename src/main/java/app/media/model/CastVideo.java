/*
 * Immutable description of one video for casting: position, name, MIME type, file path and
 * duration string. The constructor passes mimeType, path and duration to
 * Checks.checkNotNullParameter together with their names, while name is stored without that call.
 * equals and hashCode cover all five fields in the order position, name, mimeType, path, duration.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class CastVideo {
    public final String duration;
    public final String mimeType;
    public final String name;
    public final String path;
    /**
     * Checked before any string in equals, so a position mismatch returns false early.
     */
    public final int position;

    /**
     * Argument order is position, name, mimeType, path, duration; mimeType and path are adjacent
     * strings, so swapping them at a call site would still compile.
     */
    public CastVideo(int position, String name, String mimeType, String path, String duration) {
        Checks.checkNotNullParameter(mimeType, "mimeType");
        Checks.checkNotNullParameter(path, "path");
        Checks.checkNotNullParameter(duration, "duration");
        this.position = position;
        this.name = name;
        this.mimeType = mimeType;
        this.path = path;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastVideo)) {
            return false;
        }
        CastVideo castVideo = (CastVideo) obj;
        if (this.position != castVideo.position) {
            return false;
        }
        if (!Checks.areEqual(this.name, castVideo.name)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, castVideo.mimeType)) {
            return false;
        }
        if (!Checks.areEqual(this.path, castVideo.path)) {
            return false;
        }
        return Checks.areEqual(this.duration, castVideo.duration);
    }

    public final int hashCode() {
        int hash = this.position * 31;
        int hashCombine = StringBuilders.hashCombine(this.name, hash, 31);
        int hashCombine2 = StringBuilders.hashCombine(this.mimeType, hashCombine, 31);
        int hashCombine3 = StringBuilders.hashCombine(this.path, hashCombine2, 31);
        // duration is dereferenced directly here, matching the constructor's check on duration.
        return this.duration.hashCode() + hashCombine3;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("CastVideo(position=");
        builder.append(this.position);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", duration=");
        return StringBuilders.appendAndBuild(builder, this.duration, ')');
    }
}
