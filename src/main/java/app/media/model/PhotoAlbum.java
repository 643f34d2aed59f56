/*
 * Immutable value for a photo bucket: id, display name, a path and an item count. Equality checks
 * bucketId, bucketName, path, then count; hashCode chains the three strings with multiplier 31 and
 * adds count last.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class PhotoAlbum {
    public final String bucketId;
    public final String bucketName;
    /**
     * Included in equality, so two albums with the same bucket but different paths compare
     * unequal.
     */
    public final String path;
    public final int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoAlbum)) {
            return false;
        }
        PhotoAlbum photoAlbum = (PhotoAlbum) obj;
        if (!Checks.areEqual(this.bucketId, photoAlbum.bucketId)) {
            return false;
        }
        if (!Checks.areEqual(this.bucketName, photoAlbum.bucketName)) {
            return false;
        }
        if (!Checks.areEqual(this.path, photoAlbum.path)) {
            return false;
        }
        return this.count == photoAlbum.count;
    }

    public final int hashCode() {
        // bucketId is dereferenced here, so hashing an album needs a non-null id.
        int hash = this.bucketId.hashCode() * 31;
        int hashCombine = StringBuilders.hashCombine(this.bucketName, hash, 31);
        return StringBuilders.hashCombine(this.path, hashCombine, 31) + this.count;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("PhotoAlbum(bucketId=");
        builder.append(this.bucketId);
        builder.append(", bucketName=");
        builder.append(this.bucketName);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Arguments follow field order: bucketId, bucketName, path, count.
     */
    public PhotoAlbum(String bucketId, String bucketName, String path, int count) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.path = path;
        this.count = count;
    }
}
