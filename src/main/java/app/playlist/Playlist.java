package app.playlist;

import app.listeners.StringBuilders;
import text.StringBuilderUtil;
import util.Checks;

/**
 * Entity class representing a single playlist record.
 */
public final class Playlist {
	/**
	 * Row id of the entry; may be null.
	 */
	public final Integer id;
	/**
	 * Reference ID to the parent playlist name entry.
	 */
	public final int nameId;
	/**
	 * File path to the media file.
	 */
	public final String path;
	/**
	 * Duration of the media file.
	 */
	public final String duration;
	/**
	 * MIME type of the media file.
	 */
	public final String mimeType;
	/**
	 * Type of the media.
	 */
	public final String type;

	/**
	 * Argument order matches the column order used by the DAO's cursor mapping and by
	 * PlaylistInsertAdapter.
	 */
	public Playlist(Integer id, int nameId,
	                String path,
	                String duration,
	                String mimeType,
	                String type) {
		this.id = id;
		this.nameId = nameId;
		this.path = path;
		this.duration = duration;
		this.mimeType = mimeType;
		this.type = type;
	}

	/**
	 * Compares every field in declaration order and stops at the first difference. nameId uses !=
	 * because it is a primitive.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Playlist)) {
			return false;
		} else {
			Playlist that = (Playlist) other;
			if (!Checks.areEqual(this.id, that.id)) {
				return false;
			} else if (this.nameId != that.nameId) {
				return false;
			} else if (!Checks.areEqual(this.path, that.path)) {
				return false;
			} else if (!Checks.areEqual(this.duration, that.duration)) {
				return false;
			} else if (!Checks.areEqual(this.mimeType, that.mimeType)) {
				return false;
			} else {
				return Checks.areEqual(this.type, that.type);
			}
		}
	}

	@Override
	public final int hashCode() {
		// A null id counts as 0. Example: id 2 and nameId 5 give (2*31+5)*31 = 2077 before the
		// string fields are mixed in.
		int result = id == null ? 0 : id.hashCode();
		result = (result * 31 + nameId) * 31;
		result = StringBuilders.hashCombine(path, result, 31);
		result = StringBuilders.hashCombine(duration, result, 31);
		result = StringBuilders.hashCombine(mimeType, result, 31);
		return type.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = StringBuilderUtil.create("Playlist(id=").append(this.id).append(", nameId=")
				.append(this.nameId).append(", path=").append(this.path)
				.append(", duration=").append(this.duration)
				.append(", mimeType=").append(this.mimeType)
				.append(", type=");
		return StringBuilders.appendAndBuild(builder, this.type, ')');
	}
}
