// Stand-in for androidx.room.DelegatingOpenHelper (Room runtime, an AAR): an open helper that wraps another.
package app.tasks;

import sqlite.OpenHelper;

public interface DelegatingHelper {
    OpenHelper getDelegate();
}
