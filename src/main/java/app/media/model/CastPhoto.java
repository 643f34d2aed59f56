/*
 * Immutable description of one photo for casting: position, name, file path and MIME type. equals
 * checks position, then name, path and mimeType; hashCode chains the same fields in that order
 * with multiplier 31 and adds mimeType's own hash last.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class CastPhoto {
    public final String mimeType;
    public final String name;
    public final String path;
    /**
     * Compared with != before any string in equals, so differing positions reject equality without
     * touching the strings.
     */
    public final int position;

    public CastPhoto(int position, String name, String path, String mimeType) {
        this.position = position;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastPhoto)) {
            return false;
        }
        CastPhoto castPhoto = (CastPhoto) obj;
        if (this.position != castPhoto.position) {
            return false;
        }
        if (!Checks.areEqual(this.name, castPhoto.name)) {
            return false;
        }
        if (!Checks.areEqual(this.path, castPhoto.path)) {
            return false;
        }
        return Checks.areEqual(this.mimeType, castPhoto.mimeType);
    }

    public final int hashCode() {
        int hash = this.position * 31;
        int hashCombine = StringBuilders.hashCombine(this.name, hash, 31);
        int hashCombine2 = StringBuilders.hashCombine(this.path, hashCombine, 31);
        // mimeType.hashCode() is called directly, so a null mimeType makes hashing throw a
        // NullPointerException.
        return this.mimeType.hashCode() + hashCombine2;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("CastPhoto(position=");
        builder.append(this.position);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", mimeType=");
        // appendAndBuild receives mimeType and ')' and returns the finished string.
        return StringBuilders.appendAndBuild(builder, this.mimeType, ')');
    }
}
