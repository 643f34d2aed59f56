/*
 * Immutable value holding an audio bucket's id, name and item count, with equality, hashing and
 * the text form all driven by the same three fields, so two equal albums also hash alike.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class AudioAlbum {
    public final String bucketId;
    public final String bucketName;
    /**
     * Number of items, compared with == in equals and added unhashed as the last step of hashCode.
     */
    public final int count;

    public AudioAlbum(String bucketId, String bucketName, int count) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioAlbum)) {
            return false;
        }
        AudioAlbum audioAlbum = (AudioAlbum) obj;
        if (!Checks.areEqual(this.bucketId, audioAlbum.bucketId)) {
            return false;
        }
        if (!Checks.areEqual(this.bucketName, audioAlbum.bucketName)) {
            return false;
        }
        return this.count == audioAlbum.count;
    }

    public final int hashCode() {
        // bucketId is dereferenced directly here, so hashing needs a non-null id; the 31
        // multiplier starts the polynomial chain that hashCombine continues with bucketName.
        int hash = this.bucketId.hashCode() * 31;
        return StringBuilders.hashCombine(this.bucketName, hash, 31) + this.count;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("AudioAlbum(bucketId=");
        builder.append(this.bucketId);
        builder.append(", bucketName=");
        builder.append(this.bucketName);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(')');
        return builder.toString();
    }
}
