/*
 * Holds the DELETE that removes every recent_videos row with a given path; deleteRecentVideoByPath
 * binds the path.
 */
package app.playlist;

import app.tasks.SharedStatement;
import app.tasks.SqlDatabase;

public final class RecentVideoDeleteByPathQuery extends SharedStatement {
  public RecentVideoDeleteByPathQuery(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM recent_videos WHERE path=?";
  }
}
