/*
 * Turns a Playlist into the six parameters of the INSERT on the playlist table that insertPlaylist
 * runs.
 */
package app.playlist;

import app.tasks.EntityInsertAdapter;
import app.tasks.SqlDatabase;
import sql.SqlStatement;

public final class PlaylistInsertAdapter extends EntityInsertAdapter {
  public PlaylistInsertAdapter(SqlDatabase database) {
    super(database);
  }


  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict fail this insert, which reaches insertPlaylist as an
    // exception before its transaction is marked successful.
    return "INSERT OR ABORT INTO `playlist` (`id`,`name_id`,`path`,`duration`,`mimeType`,`type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object item) {
    // The item must be a Playlist or the cast throws; parameters 1 to 6 follow the column list in
    // createQuery, and each nullable field binds NULL when it is null.
    final Playlist entity = (Playlist) item;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id);
    }
    statement.bindLong(2, entity.nameId);
    if (entity.path == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.path);
    }
    if (entity.duration == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.duration);
    }
    if (entity.mimeType == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.mimeType);
    }
    if (entity.type == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.type);
    }
  }
}
