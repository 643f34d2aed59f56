/*
 * Immutable pairing of a slideshow period with a name, compared on both and hashed by folding the
 * long period and then adding the name's hash.
 */
package app.media.model;

import lang.Checks;
import text.StringBuilderFactory;
import util.StringBuilders;

public final class SlideShow {
    public final String name;
    /**
     * A primitive long, so equals compares it with != directly.
     */
    public final long period;

    public SlideShow(long period, String name) {
        this.period = period;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideShow)) {
            return false;
        }
        SlideShow slideShow = (SlideShow) obj;
        if (this.period != slideShow.period) {
            return false;
        }
        return Checks.areEqual(this.name, slideShow.name);
    }

    public final int hashCode() {
        long period = this.period;
        // Example: period 3000 folds to 3000, times 31 gives 93000, and name "a" adds 97 for
        // 93097.
        return this.name.hashCode() + (((int) (period ^ (period >>> 32))) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("SlideShow(period=");
        builder.append(this.period);
        builder.append(", name=");
        return StringBuilders.appendAndBuild(builder, this.name, ')');
    }
}
