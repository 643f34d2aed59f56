// Stand-in for androidx.room.DelegatingOpenHelper (Room runtime, an AAR): an open helper that wraps another.
package androidx.room;

import sqlite.OpenHelper;

public interface DelegatingOpenHelper {
    OpenHelper getDelegate();
}
