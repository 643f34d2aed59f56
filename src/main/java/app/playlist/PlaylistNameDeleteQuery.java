/*
 * Holds the DELETE for one playlist_name row by id; deletePlaylistName binds the id and runs it
 * inside a transaction.
 */
package app.playlist;

import app.tasks.SharedStatement;
import app.tasks.SqlDatabase;

public final class PlaylistNameDeleteQuery extends SharedStatement {
  public PlaylistNameDeleteQuery(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM playlist_name WHERE id= ?";
  }
}
