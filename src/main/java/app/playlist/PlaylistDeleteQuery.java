/*
 * Holds the DELETE for a single playlist row by id, which deletePlaylist binds and runs.
 */
package app.playlist;

import app.tasks.SharedStatement;
import app.tasks.SqlDatabase;

public final class PlaylistDeleteQuery extends SharedStatement {
  public PlaylistDeleteQuery(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM playlist WHERE id= ?";
  }
}
