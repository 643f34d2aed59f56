/*
 * Only a public field, which starts null; nothing here sets it.
 */
package app.tasks;

import room.QueryCallback;
import sqlite.Database;

/**
 * Holds the QueryCallback that CallbackTask kind 0 invokes; set delegate before that task runs.
 */
public final class QueryInterceptorDatabase implements Database {
    public QueryCallback delegate;
}
