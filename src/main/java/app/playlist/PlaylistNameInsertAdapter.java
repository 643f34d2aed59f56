/*
 * Binds a PlaylistName into the two-parameter INSERT on playlist_name that insertPlaylistName
 * runs.
 */
package app.playlist;

import app.tasks.EntityInsertAdapter;
import app.tasks.SqlDatabase;
import sql.SqlStatement;

public final class PlaylistNameInsertAdapter extends EntityInsertAdapter {
  public PlaylistNameInsertAdapter(SqlDatabase database) {
    super(database);
  }


  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `playlist_name` (`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object item) {
    // The item must be a PlaylistName; a null id or name binds NULL, following the column order
    // given in createQuery.
    final PlaylistName entity = (PlaylistName) item;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id);
    }
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
  }
}
