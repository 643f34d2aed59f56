/*
 * Gson-bound model of a JSON object whose "shows" array lists entries with name, thumb, type and
 * url. Fields are private with getters only and no constructor, so their values come from
 * deserialization through the @SerializedName keys. The outer equals and hashCode delegate to the
 * list, which compares and hashes its elements in order, so they in turn rely on Show's own equals
 * and hashCode.
 */
package app.media.model;

import com.google.gson.annotations.SerializedName;
import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

import java.util.List;

public final class CastShows {
    @SerializedName("shows")
    private List<Show> shows;

    public final List<Show> getShows() {
        return this.shows;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastShows)) {
            return false;
        }
        return Checks.areEqual(this.shows, ((CastShows) obj).shows);
    }

    public final int hashCode() {
        // If the JSON had no "shows" key, Gson leaves the field null and this call throws; equals
        // goes through Checks.areEqual instead.
        return this.shows.hashCode();
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("CastShows(shows=");
        builder.append(this.shows);
        builder.append(')');
        return builder.toString();
    }

    public static final class Show {
        @SerializedName("name")
        private String name;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;

        public final String getName() {
            return this.name;
        }

        public final String getThumb() {
            return this.thumb;
        }

        public final String getType() {
            return this.type;
        }

        public final String getUrl() {
            return this.url;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Show)) {
                return false;
            }
            Show show = (Show) obj;
            if (!Checks.areEqual(this.name, show.name)) {
                return false;
            }
            if (!Checks.areEqual(this.type, show.type)) {
                return false;
            }
            if (!Checks.areEqual(this.url, show.url)) {
                return false;
            }
            // thumb is compared last although declared second; the order only decides which
            // mismatch ends the check first.
            return Checks.areEqual(this.thumb, show.thumb);
        }

        public final int hashCode() {
            // name and type are hashed without a null test, while url and thumb below fall back to
            // 0 when null.
            int hash = this.name.hashCode() * 31;
            int hashCombine = StringBuilders.hashCombine(this.type, hash, 31);
            String url = this.url;
            int thumbHash = 0;
            int urlHash = url == null ? 0 : url.hashCode();
            // Example with url and thumb both null: urlHash and thumbHash are 0, so the result is
            // just hashCombine * 31.
            int combined = (urlHash + hashCombine) * 31;
            String thumb = this.thumb;
            if (thumb != null) {
                thumbHash = thumb.hashCode();
            }
            return combined + thumbHash;
        }

        public final String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("Show(name=");
            builder.append(this.name);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", url=");
            builder.append(this.url);
            builder.append(", thumb=");
            return StringBuilders.appendAndBuild(builder, this.thumb, ')');
        }
    }
}
