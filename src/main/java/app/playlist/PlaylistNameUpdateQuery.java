/*
 * Holds the UPDATE that renames one playlist_name row; parameter 1 is the new name and parameter 2
 * the row id.
 */
package app.playlist;

import app.tasks.SharedStatement;
import app.tasks.SqlDatabase;

public final class PlaylistNameUpdateQuery extends SharedStatement {
  public PlaylistNameUpdateQuery(final SqlDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE playlist_name SET name = ? WHERE id = ?";
  }
}
