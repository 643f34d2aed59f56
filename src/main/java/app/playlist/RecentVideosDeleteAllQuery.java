/*
 * Holds the parameterless DELETE that empties recent_videos; deleteAllRecentVideos runs it inside
 * a transaction.
 */
package app.playlist;

import app.tasks.SharedStatement;
import app.tasks.SqlDatabase;

public final class RecentVideosDeleteAllQuery extends SharedStatement {
  public RecentVideosDeleteAllQuery(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM recent_videos";
  }
}
