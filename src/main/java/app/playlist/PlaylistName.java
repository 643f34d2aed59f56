/*
 * Holds one playlist_name row, an optional id and a name, with equality and hashing based on both
 * fields.
 */
package app.playlist;

import app.listeners.StringBuilders;
import text.StringBuilderUtil;
import util.Checks;

/**
 * Entity class representing a playlist name.
 */
public final class PlaylistName {
	/**
	 * Row id of the playlist name; may be null.
	 */
	public final Integer id;
	/**
	 * Name of the playlist.
	 */
	public final String name;

	public PlaylistName(Integer id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public final String toString() {
		StringBuilder builder = StringBuilderUtil.create("PlaylistName(id=").append(id)
				.append(", name=");
		return StringBuilders.appendAndBuild(builder, name, ')');
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PlaylistName)) {
			return false;
		} else {
			PlaylistName that = (PlaylistName) other;
			if (!Checks.areEqual(id, that.id)) {
				return false;
			}
			return Checks.areEqual(name, that.name);
		}
	}

	@Override
	public final int hashCode() {
		// Computes id times 31 plus the name's hash, over the same two fields equals compares; for
		// id 2 and name "a" the result is 2*31 + 97 = 159.
		int result = id == null ? 0 : id.hashCode();
		return name.hashCode() + result * 31;
	}
}
