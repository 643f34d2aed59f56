package com.apps.smartviewtv.casttv.screenmirroring.database;

import app.playlist.PlaylistDao;

import app.tasks.j0_2;

public abstract class CastDatabase
  extends j0_2
{
  /**
   * Volatile, so an instance set by one thread is seen by the others.
   */
  public static volatile CastDatabase instance;
  public static final CastDatabase.Companion Companion = new CastDatabase.Companion();
  
  public abstract PlaylistDao playlistDao();
  
  public static final class Companion {}
}
