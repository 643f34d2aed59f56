/*
 * Binds a RecentVideo into the four-parameter INSERT on recent_videos that insertRecentVideo runs.
 */
package app.playlist;

import app.tasks.EntityInsertAdapter;
import app.tasks.SqlDatabase;
import sql.SqlStatement;

public final class RecentVideoInsertAdapter extends EntityInsertAdapter {
  public RecentVideoInsertAdapter(SqlDatabase database) {
    super(database);
  }


  @Override
  public final String createQuery() {
    // OR ABORT turns a constraint conflict into a failed insert, so the transaction in
    // insertRecentVideo is never marked successful.
    return "INSERT OR ABORT INTO `recent_videos` (`id`,`path`,`duration`,`mimeType`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object item) {
    // The item must be a RecentVideo or the cast throws; parameters 1 to 4 follow the column list,
    // and each null field binds NULL.
    final RecentVideo entity = (RecentVideo) item;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.id);
    }
    if (entity.path == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.path);
    }
    if (entity.duration == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.duration);
    }
    if (entity.mimeType == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.mimeType);
    }
  }
}
