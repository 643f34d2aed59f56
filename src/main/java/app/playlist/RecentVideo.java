/*
 * Holds one recent_videos row, an optional id plus path, duration and MIME type, with equality
 * over all four fields and a readable string form. getRecentVideos builds these from grouped rows,
 * and RecentVideoInsertAdapter writes them back.
 */
package app.playlist;

import app.listeners.StringBuilders;
import text.StringBuilderUtil;
import util.Checks;

/**
 * Entity class representing a recently played video.
 */
public final class RecentVideo {
	/**
	 * Row id of the recent video; may be null.
	 */
	public final Integer id;
	/**
	 * File path to the video.
	 */
	public final String path;
	/**
	 * Duration of the video.
	 */
	public final String duration;
	/**
	 * MIME type of the video file.
	 */
	public final String mimeType;

	public RecentVideo(Integer id, String path,
	                   String duration,
	                   String mimeType) {
		this.id = id;
		this.path = path;
		this.duration = duration;
		this.mimeType = mimeType;
	}

	@Override
	public final String toString() {
		StringBuilder builder = StringBuilderUtil.create("RecentVideos(id=").append(id)
				.append(", path=").append(path)
				.append(", duration=").append(duration)
				.append(", mimeType=");
		return StringBuilders.appendAndBuild(builder, mimeType, ')');
	}

	@Override
	public final int hashCode() {
		// The id hash, or 0 when id is null, is multiplied by 31 first, so id 3 starts at 93; path
		// and duration are then folded in with StringBuilders.hashCombine, and the mimeType hash
		// is added last.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		result = StringBuilders.hashCombine(path, result, 31);
		result = StringBuilders.hashCombine(duration, result, 31);
		return mimeType.hashCode() + result;
	}

	@Override
	public final boolean equals(Object other) {
		// Compares id, path, duration and mimeType in that order with Checks.areEqual, the same
		// four fields hashCode folds, and returns false at the first one that differs.
		if (this == other) {
			return true;
		}
		if (!(other instanceof RecentVideo)) {
			return false;
		} else {
			RecentVideo that = (RecentVideo) other;
			if (!Checks.areEqual(id, that.id)) {
					return false;
				} else if (!Checks.areEqual(path, that.path)) {
					return false;
				} else if (!Checks.areEqual(duration, that.duration)) {
					return false;
				} else {
					return Checks.areEqual(mimeType, that.mimeType);
				}
		}
	}
}
