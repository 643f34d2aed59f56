/*
 * Runs every read and write on the playlist, playlist_name and recent_videos tables against one
 * SqlDatabase. Writes go through helpers built once in the constructor: insert adapters bind an
 * entity and return the new row id, and shared statements hold a fixed UPDATE or DELETE that each
 * method acquires, binds, runs and releases. Every write runs inside a transaction that is marked
 * successful only after its statement returns, and is handed with the caller's continuation to
 * CoroutinesRoom.execute. One-shot lookups bind their SqlQuery up front and go through
 * executeCancellable, while the three list readers return a Flow from createFlow that names the
 * table each reads.
 */
package app.playlist;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import app.tasks.SqlDatabase;
import app.tasks.SqlQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dbutil.CursorUtil;
import app.media.CoroutinesRoom;
import sql.SqlStatement;

/**
 * DAO implementation for handling playlists in a SQL database.
 */

public final class PlaylistDaoImpl implements PlaylistDao {
	/**
	 * Shared by every helper below and by every method, so all statements and transactions here
	 * run on this one database.
	 */
	public final SqlDatabase database;
	
	/**
	 * Each insert adapter binds one entity type into its INSERT and returns the row id of the new
	 * row.
	 */
	public final PlaylistNameInsertAdapter playlistNameInsertAdapter;

	public final PlaylistInsertAdapter playlistInsertAdapter;
	public final RecentVideoInsertAdapter recentVideoInsertAdapter;
	/**
	 * Holders for fixed UPDATE and DELETE SQL; a method takes a statement with acquire and gives
	 * it back with release once its transaction has ended.
	 */
	public final PlaylistNameUpdateQuery playlistNameUpdateQuery;
	public final PlaylistNameDeleteQuery playlistNameDeleteQuery;
	public final PlaylistDeleteQuery playlistDeleteQuery;
	public final PlaylistDeleteByNameIdQuery playlistDeleteByNameIdQuery;
	public final RecentVideosDeleteAllQuery recentVideosDeleteAllQuery;
	public final RecentVideoDeleteByPathQuery recentVideoDeleteByPathQuery;

	/**
	 * Builds each helper exactly once on the given database, so the DAO keeps one instance of
	 * every statement holder for its whole life.
	 */
	public PlaylistDaoImpl(final SqlDatabase database) {
		this.database = database;
		this.playlistNameInsertAdapter = new PlaylistNameInsertAdapter(database);
		this.playlistInsertAdapter = new PlaylistInsertAdapter(database);
		this.recentVideoInsertAdapter = new RecentVideoInsertAdapter(database);
		this.playlistNameUpdateQuery = new PlaylistNameUpdateQuery(database);
		this.playlistNameDeleteQuery = new PlaylistNameDeleteQuery(database);
		this.playlistDeleteQuery = new PlaylistDeleteQuery(database);
		this.playlistDeleteByNameIdQuery = new PlaylistDeleteByNameIdQuery(database);
		this.recentVideosDeleteAllQuery = new RecentVideosDeleteAllQuery(database);
		this.recentVideoDeleteByPathQuery = new RecentVideoDeleteByPathQuery(database);
	}
	
	@Override
	public Object insertPlaylistName(final PlaylistName playlistName,
	                                 final Continuation<? super Long> $completion) {
		// setTransactionSuccessful is reached only when insertAndReturnId returns; if it throws,
		// the finally still calls endTransaction on a transaction that was never marked, and the
		// exception leaves the callable instead of an id.
		return CoroutinesRoom.execute(database, (Callable<Long>) () -> {
			database.beginTransaction();
			try {
				final long _result = playlistNameInsertAdapter.insertAndReturnId(playlistName);
				database.setTransactionSuccessful();
				return _result;
			} finally {
				database.endTransaction();
			}
		}, $completion);
	}
	
	@Override
	public Object insertPlaylist(final Playlist playlist,
	                             final Continuation<? super Long> $completion) {
		// Same transaction shape as insertPlaylistName; the id the adapter reports for the new
		// playlist row is what the continuation resumes with.
		return CoroutinesRoom.execute(database, (Callable<Long>) () -> {
			database.beginTransaction();
			try {
				final long _result = playlistInsertAdapter.insertAndReturnId(playlist);
				database.setTransactionSuccessful();
				return _result;
			} finally {
				database.endTransaction();
			}
		}, $completion);
	}
	
	@Override
	public Object insertRecentVideo(final RecentVideo recentVideo,
	                                final Continuation<? super Long> $completion) {
		// getRecentVideos groups rows by path, so inserting the same path twice leaves one visible
		// entry, the one with the higher id.
		return CoroutinesRoom.execute(database, (Callable<Long>) () -> {
			database.beginTransaction();
			try {
				final long _result = recentVideoInsertAdapter.insertAndReturnId(recentVideo);
				database.setTransactionSuccessful();
				return _result;
			} finally {
				database.endTransaction();
			}
		}, $completion);
	}
	
	@Override
	public Object deletePlaylistName(final int id,
	                                 final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(database, () -> {
			// The id is bound before the transaction starts; release sits after endTransaction in
			// the same finally, so the statement goes back to its holder even when the delete
			// throws.
			final SqlStatement _stmt = playlistNameDeleteQuery.acquire();
			_stmt.bindLong(1, id);
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				playlistNameDeleteQuery.release(_stmt);
			}
			return Unit.INSTANCE;
		}, $completion);
	}
	
	@Override
	public Object deletePlaylist(final int id,
	                             final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(database, () -> {
			// Binds the row id of one playlist entry, not a name id; deletePlaylistsByNameId is
			// the call that targets a whole playlist.
			final SqlStatement _stmt = playlistDeleteQuery.acquire();
			_stmt.bindLong(1, id);
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				playlistDeleteQuery.release(_stmt);
			}
			return Unit.INSTANCE;
		}, $completion);
	}
	
	@Override
	public Object deletePlaylistsByNameId(final int nameId,
	                                      final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(database, () -> {
			// The SQL touches only the playlist table; removing the matching playlist_name row is
			// a separate call, deletePlaylistName, with its own transaction.
			final SqlStatement _stmt = playlistDeleteByNameIdQuery.acquire();
			_stmt.bindLong(1, nameId);
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				playlistDeleteByNameIdQuery.release(_stmt);
			}
			return Unit.INSTANCE;
		}, $completion);
	}
	
	@Override
	public Object deleteAllRecentVideos(final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(database, () -> {
			// The statement has no parameters, so nothing is bound before it runs; it targets
			// every row of recent_videos.
			final SqlStatement _stmt = recentVideosDeleteAllQuery.acquire();
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				recentVideosDeleteAllQuery.release(_stmt);
			}
			return Unit.INSTANCE;
		}, $completion);
	}
	
	@Override
	public Object deleteRecentVideoByPath(final String path,
	                                      final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(database, () -> {
			final SqlStatement _stmt = recentVideoDeleteByPathQuery.acquire();
			// A null path is bound as SQL NULL instead of being passed to bindString.
			if (path == null) {
				_stmt.bindNull(1);
			} else _stmt.bindString(1, path);
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				recentVideoDeleteByPathQuery.release(_stmt);
			}
			return Unit.INSTANCE;
		}, $completion);
	}
	
	@Override
	public Object updatePlaylistName(final String name, final int id,
	                                 final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(database, () -> {
			final SqlStatement _stmt = playlistNameUpdateQuery.acquire();
			// The name goes to parameter 1 and the id to parameter 2, matching SET name = ? WHERE
			// id = ? in PlaylistNameUpdateQuery; swapping them would compare the name where the id
			// is expected.
			int _argIndex = 1;
			if (name == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, name);
			}
			_argIndex = 2;
			_stmt.bindLong(_argIndex, id);
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
				playlistNameUpdateQuery.release(_stmt);
			}
			return Unit.INSTANCE;
		}, $completion);
	}
	
	@Override
	public Object findPlaylist(final String path, final int nameId,
	                           final Continuation<? super List<Playlist>> $completion) {
		final String _sql = "SELECT * FROM playlist WHERE path = ? AND name_id = ?";
		// The query is built and bound at call time, before the callable is handed on; the count 2
		// matches its two placeholders.
		final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (path == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, path);
		}
		_argIndex = 2;
		_statement.bindLong(_argIndex, nameId);
		// A fresh CancellationSignal is made for each call and passed with the callable to
		// executeCancellable.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.executeCancellable(database, _cancellationSignal, () -> {
			final Cursor _cursor = database.query(_statement);
			try {
				// Column indexes are looked up by name because SELECT * fixes no column order;
				// they are read once, before the loop.
				final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
				final int _columnIndexOfNameId = CursorUtil.getColumnIndex(_cursor, "name_id");
				final int _columnIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
				final int _columnIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
				final int _columnIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
				final int _columnIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
				// getCount sizes the list up front; a query with no rows yields an empty list, not
				// null.
				final List<Playlist> _result = new ArrayList<>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final Integer _tmpId;
					// Every column but name_id is checked with isNull first, so SQL NULL becomes a
					// Java null in the entity; name_id is read straight into an int.
					if (_cursor.isNull(_columnIndexOfId)) {
						_tmpId = null;
					} else {
						_tmpId = _cursor.getInt(_columnIndexOfId);
					}
					final int _tmpNameId;
					_tmpNameId = _cursor.getInt(_columnIndexOfNameId);
					final String _tmpPath;
					if (_cursor.isNull(_columnIndexOfPath)) {
						_tmpPath = null;
					} else {
						_tmpPath = _cursor.getString(_columnIndexOfPath);
					}
					final String _tmpDuration;
					if (_cursor.isNull(_columnIndexOfDuration)) {
						_tmpDuration = null;
					} else {
						_tmpDuration = _cursor.getString(_columnIndexOfDuration);
					}
					final String _tmpMimeType;
					if (_cursor.isNull(_columnIndexOfMimeType)) {
						_tmpMimeType = null;
					} else {
						_tmpMimeType = _cursor.getString(_columnIndexOfMimeType);
					}
					final String _tmpType;
					if (_cursor.isNull(_columnIndexOfType)) {
						_tmpType = null;
					} else {
						_tmpType = _cursor.getString(_columnIndexOfType);
					}
					_result.add(new Playlist(_tmpId, _tmpNameId, _tmpPath, _tmpDuration, _tmpMimeType, _tmpType));
				}
				return _result;
			} finally {
				// Closing the cursor and releasing the statement both sit in finally, so a failing
				// row read still frees both; this statement serves this one run only.
				_cursor.close();
				_statement.release();
			}
		}, $completion);
	}
	
	@Override
	public Flow<List<Playlist>> getPlaylistsByNameId(final int nameId) {
		final String _sql = "SELECT * FROM playlist WHERE name_id= ?";
		// Unlike findPlaylist, this statement is not released after a run: call closes only its
		// cursor, so the bound query stays usable each time call runs.
		final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, nameId);
		// The array names playlist as the table this flow reads; createFlow receives it alongside
		// the callable.
		return CoroutinesRoom.createFlow(database, new String[]{"playlist"}, new Callable<List<Playlist>>() {
			@Override
			public List<Playlist> call() {
				final Cursor _cursor = database.query(_statement);
				try {
					final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
					final int _columnIndexOfNameId = CursorUtil.getColumnIndex(_cursor, "name_id");
					final int _columnIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
					final int _columnIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
					final int _columnIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
					final int _columnIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
					final List<Playlist> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Integer _tmpId;
						if (_cursor.isNull(_columnIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_columnIndexOfId);
						}
						final int _tmpNameId;
						_tmpNameId = _cursor.getInt(_columnIndexOfNameId);
						final String _tmpPath;
						if (_cursor.isNull(_columnIndexOfPath)) {
							_tmpPath = null;
						} else {
							_tmpPath = _cursor.getString(_columnIndexOfPath);
						}
						final String _tmpDuration;
						if (_cursor.isNull(_columnIndexOfDuration)) {
							_tmpDuration = null;
						} else {
							_tmpDuration = _cursor.getString(_columnIndexOfDuration);
						}
						final String _tmpMimeType;
						if (_cursor.isNull(_columnIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_columnIndexOfMimeType);
						}
						final String _tmpType;
						if (_cursor.isNull(_columnIndexOfType)) {
							_tmpType = null;
						} else {
							_tmpType = _cursor.getString(_columnIndexOfType);
						}
						_result.add(new Playlist(_tmpId, _tmpNameId, _tmpPath, _tmpDuration, _tmpMimeType, _tmpType));
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The query is released once this callable is garbage-collected.
			@Override
			public final void finalize() {
				_statement.release();
			}
		});
	}
	
	@Override
	public Flow<List<RecentVideo>> getRecentVideos() {
		// GROUP BY path with MAX(id) keeps one row per path, the one with the highest id, and
		// ORDER BY id DESC puts the newest first; rows (1,a), (2,b), (3,a) come back as (3,a),
		// (2,b).
		final String _sql = "SELECT MAX(id) id, path, duration, mimeType FROM recent_videos GROUP BY path ORDER BY id DESC";
		final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
		return CoroutinesRoom.createFlow(database, new String[]{"recent_videos"}, new Callable<List<RecentVideo>>() {
			@Override
			public List<RecentVideo> call() {
				final Cursor _cursor = database.query(_statement);
				try {
					// Fixed positions work because the SELECT lists its four columns in exactly
					// this order; changing the SELECT list means changing these numbers.
					final int _cursorIndexOfId = 0;
					final int _cursorIndexOfPath = 1;
					final int _cursorIndexOfDuration = 2;
					final int _cursorIndexOfMimeType = 3;
					final List<RecentVideo> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Integer _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_cursorIndexOfId);
						}
						final String _tmpPath;
						if (_cursor.isNull(_cursorIndexOfPath)) {
							_tmpPath = null;
						} else {
							_tmpPath = _cursor.getString(_cursorIndexOfPath);
						}
						final String _tmpDuration;
						if (_cursor.isNull(_cursorIndexOfDuration)) {
							_tmpDuration = null;
						} else {
							_tmpDuration = _cursor.getString(_cursorIndexOfDuration);
						}
						final String _tmpMimeType;
						if (_cursor.isNull(_cursorIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
						}
						_result.add(new RecentVideo(_tmpId, _tmpPath, _tmpDuration, _tmpMimeType));
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The query is released once this callable is garbage-collected.
			@Override
			public final void finalize() {
				_statement.release();
			}
		});
	}
	
	@Override
	public Flow<List<PlaylistName>> getPlaylistNames() {
		// Reads every playlist name without a filter, so nothing is bound and the placeholder
		// count is 0.
		final String _sql = "SELECT * FROM playlist_name";
		final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
		return CoroutinesRoom.createFlow(database, new String[]{"playlist_name"}, new Callable<List<PlaylistName>>() {
			@Override
			public List<PlaylistName> call() {
				// Indexes are found by name here as well, since SELECT * fixes no order; both id
				// and name may come back null.
				final Cursor _cursor = database.query(_statement);
				try {
					final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
					final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
					final List<PlaylistName> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Integer _tmpId;
						if (_cursor.isNull(_columnIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getInt(_columnIndexOfId);
						}
						final String _tmpName;
						if (_cursor.isNull(_columnIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_columnIndexOfName);
						}
						_result.add(new PlaylistName(_tmpId, _tmpName));
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The query is released once this callable is garbage-collected.
			@Override
			public final void finalize() {
				_statement.release();
			}
		});
	}
	
	@Override
	public Object findPlaylistNameByName(final String name,
	                                     final Continuation<? super List<PlaylistName>> $completion) {
		// Matches on the exact name and returns a list, so several rows with the same name all
		// come back; an empty list means no match.
		final String _sql = "SELECT * FROM playlist_name WHERE name = ?";
		final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (name == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, name);
		}
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		// Same read and cleanup as findPlaylist: the cursor is closed and the statement released
		// in finally once this single run ends.
		return CoroutinesRoom.executeCancellable(database, _cancellationSignal, () -> {
			final Cursor _cursor = database.query(_statement);
			try {
				final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
				final int _columnIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
				final List<PlaylistName> _result = new ArrayList<>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final Integer _tmpId;
					if (_cursor.isNull(_columnIndexOfId)) {
						_tmpId = null;
					} else {
						_tmpId = _cursor.getInt(_columnIndexOfId);
					}
					final String _tmpName;
					if (_cursor.isNull(_columnIndexOfName)) {
						_tmpName = null;
					} else {
						_tmpName = _cursor.getString(_columnIndexOfName);
					}
					_result.add(new PlaylistName(_tmpId, _tmpName));
				}
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		}, $completion);
	}
}
