/*
 * Immutable value for a video bucket: id, display name and item count, with equals, hashCode and
 * toString all built from those three fields in that order.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class VideoAlbum {
    public final String bucketId;
    public final String bucketName;
    /**
     * Count takes part in equality, so the same bucket seen with a different item count is a
     * different value.
     */
    public final int count;

    public VideoAlbum(String bucketId, String bucketName, int count) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAlbum)) {
            return false;
        }
        VideoAlbum videoAlbum = (VideoAlbum) obj;
        if (!Checks.areEqual(this.bucketId, videoAlbum.bucketId)) {
            return false;
        }
        if (!Checks.areEqual(this.bucketName, videoAlbum.bucketName)) {
            return false;
        }
        return this.count == videoAlbum.count;
    }

    public final int hashCode() {
        int hash = this.bucketId.hashCode() * 31;
        // Example: bucketId "1" hashes to 49, times 31 is 1519, which hashCombine extends with
        // bucketName before count is added.
        return StringBuilders.hashCombine(this.bucketName, hash, 31) + this.count;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("VideoAlbum(bucketId=");
        builder.append(this.bucketId);
        builder.append(", bucketName=");
        builder.append(this.bucketName);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(')');
        return builder.toString();
    }
}
