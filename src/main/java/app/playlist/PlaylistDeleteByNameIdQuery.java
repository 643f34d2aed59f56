/*
 * Holds the DELETE that removes every playlist row with a given name_id; deletePlaylistsByNameId
 * binds its one parameter.
 */
package app.playlist;

import app.tasks.SharedStatement;
import app.tasks.SqlDatabase;

public final class PlaylistDeleteByNameIdQuery extends SharedStatement {
  public PlaylistDeleteByNameIdQuery(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM playlist WHERE name_id= ?";
  }
}
