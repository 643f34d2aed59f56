/*
 * Concrete database that defines the schema of the playlist, playlist_name and recent_videos
 * tables. e() builds an open helper with callbacks that create, drop and validate those tables and
 * that call the entries of the callback list in field g, then passes a configuration to
 * databaseConfiguration.a to get the returned helper. The other overrides report the tracked table
 * names, map PlaylistDao to no extra classes, and return an empty list and set. playlistDao lazily
 * creates a single PlaylistDaoImpl.
 */
package com.apps.smartviewtv.casttv.screenmirroring.database;

import android.content.Context;

import androidx.room.util.DBUtil;
import app.playlist.PlaylistDao;
import app.playlist.PlaylistDaoImpl;

import app.tasks.j0_2;
import app.tasks.k0_2;
import app.tasks.o_2;
import app.tasks.v_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CastDatabase_Impl
  extends CastDatabase
{
  /**
   * Created at most once by playlistDao; volatile so that the unlocked check there sees a finished
   * object.
   */
  public volatile PlaylistDaoImpl playlistDaoImpl;

  @Override
  public final x1.c_2 e(o_2 databaseConfiguration)
  {
    // The first string after the callbacks is the same identity hash that a() writes into
    // room_master_table row 42.
    k0_2 openHelperBase = new k0_2(databaseConfiguration, new k0_2.a_2(1)
    {
      // Drops all three tables, then walks the callback list; the loop only checks that each entry
      // is non-null and throws NullPointerException on a null entry.
      @Override
      public final void b(x1.b_2 db)
      {
        ((y1.a_2)db).s("DROP TABLE IF EXISTS `playlist`");
        ((y1.a_2)db).s("DROP TABLE IF EXISTS `playlist_name`");
        ((y1.a_2)db).s("DROP TABLE IF EXISTS `recent_videos`");
        List<j0_2.b_2> callbacks = CastDatabase_Impl.this.g;
        if (callbacks != null) {
          int j = callbacks.size();
          for (int i = 0; i < j; i++)
          {
            Objects.requireNonNull(CastDatabase_Impl.this.g.get(i));
          }
        }
      }
      
      @Override
      public final void c()
      {
        List<j0_2.b_2> callbacks = CastDatabase_Impl.this.g;
        if (callbacks != null)
        {
          int j = callbacks.size();
          for (int i = 0; i < j; i++)
          {
            Objects.requireNonNull(CastDatabase_Impl.this.g.get(i));
          }
        }
      }
      
      @Override
      public final void d(x1.b_2 db)
      {
        // Stores the opened database in field a, passes it to l, then calls a(db) on each callback
        // in list order.
        CastDatabase_Impl.this.a = db;
        CastDatabase_Impl.this.l(db);
        List<j0_2.b_2> callbacks = CastDatabase_Impl.this.g;
        if (callbacks != null) {
          int j = callbacks.size();
          for (int i = 0; i < j; i++)
          {
            CastDatabase_Impl.this.g.get(i).a(db);
          }
        }
      }
      
      // Creates the three tables, each with an autoincrement id and its other columns NOT NULL;
      // INSERT OR REPLACE keeps a single row 42 when this runs again.
      @Override
      public final void a(x1.b_2 db)
      {
        ((y1.a_2)db).s("CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `duration` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `type` TEXT NOT NULL)");
        ((y1.a_2)db).s("CREATE TABLE IF NOT EXISTS `playlist_name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)");
        ((y1.a_2)db).s("CREATE TABLE IF NOT EXISTS `recent_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `duration` TEXT NOT NULL, `mimeType` TEXT NOT NULL)");
        ((y1.a_2)db).s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((y1.a_2)db).s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63e0eef5c00f3c12f23c9e78c93b3ad7')");
      }
      
      @Override
      public final void e() {}
      
      @Override
      public final void f(x1.b_2 db)
      {
        // Delegates to Room's DBUtil to drop FTS sync triggers; none of the three tables here is
        // declared as FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }
      
      @Override
      public final k0_2.b_2 g(x1.b_2 db)
      {
        // Each expected column map mirrors the CREATE TABLE in a(): the third argument is true
        // exactly for the NOT NULL columns, and the fourth is 1 only for id.
        HashMap<String, v1.d_2.a_2> playlistColumns = new HashMap<>(6);
        playlistColumns.put("id", new v1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        playlistColumns.put("name_id", new v1.d_2.a_2("name_id", "INTEGER", true, 0, null, 1));
        playlistColumns.put("path", new v1.d_2.a_2("path", "TEXT", true, 0, null, 1));
        playlistColumns.put("duration", new v1.d_2.a_2("duration", "TEXT", true, 0, null, 1));
        playlistColumns.put("mimeType", new v1.d_2.a_2("mimeType", "TEXT", true, 0, null, 1));
        playlistColumns.put("type", new v1.d_2.a_2("type", "TEXT", true, 0, null, 1));
        // Empty sets: the expected schema has no foreign keys or indices.
        HashSet<v1.d_2.b_2> playlistForeignKeys = new HashSet<>(0);
        HashSet<v1.d_2.d_3> playlistIndices = new HashSet<>(0);
        v1.d_2 playlistExpected = new v1.d_2("playlist", playlistColumns, playlistForeignKeys, playlistIndices);
        // Reads the table as it now exists in db, for comparison with the expected layout.
        v1.d_2 playlistFound = v1.d_2.a(db, "playlist");
        // Tables are checked in the order playlist, playlist_name, recent_videos; the first
        // mismatch returns false with a message naming that table and showing both layouts, and
        // the later tables are not read.
        if (playlistExpected.equals(playlistFound))
        {
          HashMap<String, v1.d_2.a_2> nameColumns = new HashMap<>(2);
          nameColumns.put("id", new v1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
          nameColumns.put("name", new v1.d_2.a_2("name", "TEXT", true, 0, null, 1));
          HashSet<v1.d_2.b_2> nameForeignKeys = new HashSet<>(0);
          HashSet<v1.d_2.d_3> nameIndices = new HashSet<>(0);
          v1.d_2 nameExpected = new v1.d_2("playlist_name", nameColumns, nameForeignKeys, nameIndices);
          v1.d_2 nameFound = v1.d_2.a(db, "playlist_name");
          if (nameExpected.equals(nameFound))
          {
            HashMap<String, v1.d_2.a_2> recentColumns = new HashMap<>(4);
            recentColumns.put("id", new v1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
            recentColumns.put("path", new v1.d_2.a_2("path", "TEXT", true, 0, null, 1));
            recentColumns.put("duration", new v1.d_2.a_2("duration", "TEXT", true, 0, null, 1));
            recentColumns.put("mimeType", new v1.d_2.a_2("mimeType", "TEXT", true, 0, null, 1));
            HashSet<v1.d_2.b_2> recentForeignKeys = new HashSet<>(0);
            HashSet<v1.d_2.d_3> recentIndices = new HashSet<>(0);
            v1.d_2 recentExpected = new v1.d_2("recent_videos", recentColumns, recentForeignKeys, recentIndices);
            v1.d_2 recentFound = v1.d_2.a(db, "recent_videos");
            if (recentExpected.equals(recentFound)) {
              // Reached only when all three tables match.
              return new k0_2.b_2(true, null);
            }
            return new k0_2.b_2(false, "recent_videos(com.apps.smartviewtv.casttv.screenmirroring.database.RecentVideos).\n Expected:\n" + recentExpected + "\n Found:\n" + recentFound);
          }
          return new k0_2.b_2(false, "playlist_name(com.apps.smartviewtv.casttv.screenmirroring.database.PlaylistName).\n Expected:\n" + nameExpected + "\n Found:\n" + nameFound);
        }
        return new k0_2.b_2(false, "playlist(com.apps.smartviewtv.casttv.screenmirroring.database.Playlist).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound);
      }
    }, "63e0eef5c00f3c12f23c9e78c93b3ad7", "45b8bc23a8139fcb8ac057dcb4e1dfee");
    // Context and name come from the configuration; a null context fails here before any database
    // is opened.
    Context appContext = databaseConfiguration.b;
    String name = databaseConfiguration.c;
    if (appContext == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    x1.c_2.b_2 configuration = new x1.c_2.b_2(appContext, name, openHelperBase, false);
    // databaseConfiguration.a turns the configuration into the returned helper.
    return databaseConfiguration.a.a(configuration);
  }
  
  @Override
  public final Map<Class<?>, List<Class<?>>> h()
  {
    // PlaylistDao is the only DAO listed, with no other classes mapped to it.
    HashMap map = new HashMap();
    map.put(PlaylistDao.class, Collections.emptyList());
    return map;
  }
  
  @Override
  public final v_2 d()
  {
    HashMap<String, String> shadow = new HashMap<>(0);
    HashMap<String, Set<String>> views = new HashMap<>(0);
    // No shadow tables or views; the names match the tables created in a().
    return new v_2(this, shadow, views, new String[] { "playlist", "playlist_name", "recent_videos" });
  }
  
  @Override
  public final List f()
  {
    return Arrays.asList(new u1.b_2[0]);
  }
  
  @Override
  public final Set<Class<? extends u1.a_2>> g()
  {
    return new HashSet<Class<? extends u1.a_2>>();
  }
  
  @Override
  public final PlaylistDao playlistDao()
  {
    // Fast path without locking once the DAO exists.
    if (this.playlistDaoImpl != null) {
      return this.playlistDaoImpl;
    }
    synchronized (this)
    {
      // Checked again under the lock so that two first callers create only one PlaylistDaoImpl.
      if (this.playlistDaoImpl == null) {
        this.playlistDaoImpl = new PlaylistDaoImpl(this);
      }
      return this.playlistDaoImpl;
    }
  }
}
