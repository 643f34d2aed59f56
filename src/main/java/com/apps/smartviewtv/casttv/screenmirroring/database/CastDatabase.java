/*
 * Declares the playlist database, exposes PlaylistDao, and keeps one shared instance per process.
 */
package com.apps.smartviewtv.casttv.screenmirroring.database;

import android.content.Context;

import app.playlist.PlaylistDao;

import app.tasks.j0_2;

public abstract class CastDatabase
  extends j0_2
{
  /**
   * Volatile so that the unlocked first read in getInstance sees a fully built instance.
   */
  public static volatile CastDatabase instance;
  public static final CastDatabase.Companion Companion = new CastDatabase.Companion();
  
  public abstract PlaylistDao playlistDao();

  /**
   * The one database of the app, file "cast_database", built on first use with the application context.
   */
  public static CastDatabase getInstance(Context context) {
    CastDatabase result = instance;
    if (result == null) {
      // The second read inside the lock stops two threads that both saw null from building two
      // databases.
      synchronized (CastDatabase.class) {
        result = instance;
        if (result == null) {
          // Building with the application context keeps the database from holding on to an
          // Activity passed in.
          result = j0_2.build(context.getApplicationContext(), CastDatabase.class, "cast_database");
          instance = result;
        }
      }
    }
    return result;
  }
  
  public static final class Companion {}
}
