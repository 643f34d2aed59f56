package common;

/** A row of a mixed media list that holds a native ad rather than a media item. */
public final class AdItem {
}
