/*
 * Immutable description of one audio item for casting: list position, display name, author, file
 * path, MIME type and duration string. equals compares position first, then each string field
 * through Checks.areEqual. hashCode folds the same six fields in the same order with multiplier
 * 31, so two equal instances give equal hashes.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class CastAudio {
    public final String author;
    public final String duration;
    public final String mimeType;
    public final String name;
    /**
     * Position takes part in equality, so the same file at two positions counts as two different
     * items.
     */
    public final int position;
    public final String path;

    /**
     * Arguments run position, name, author, path, mimeType, duration, which differs from the field
     * declaration order; callers must pass them positionally in this order.
     */
    public CastAudio(int position, String name, String author, String path, String mimeType, String duration) {
        this.position = position;
        this.name = name;
        this.author = author;
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastAudio)) {
            return false;
        }
        CastAudio castAudio = (CastAudio) obj;
        if (this.position != castAudio.position) {
            return false;
        }
        if (!Checks.areEqual(this.name, castAudio.name)) {
            return false;
        }
        if (!Checks.areEqual(this.author, castAudio.author)) {
            return false;
        }
        if (!Checks.areEqual(this.path, castAudio.path)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, castAudio.mimeType)) {
            return false;
        }
        return Checks.areEqual(this.duration, castAudio.duration);
    }

    public final int hashCode() {
        int hash = this.position * 31;
        int hashCombine = StringBuilders.hashCombine(this.name, hash, 31);
        int hashCombine2 = StringBuilders.hashCombine(this.author, hashCombine, 31);
        int hashCombine3 = StringBuilders.hashCombine(this.path, hashCombine2, 31);
        int hashCombine4 = StringBuilders.hashCombine(this.mimeType, hashCombine3, 31);
        // duration is dereferenced directly, so hashing requires a non-null duration.
        return this.duration.hashCode() + hashCombine4;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("CastAudio(position=");
        builder.append(this.position);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", duration=");
        // The last field and the closing ')' go to appendAndBuild, whose returned string is the
        // result.
        return StringBuilders.appendAndBuild(builder, this.duration, ')');
    }
}
