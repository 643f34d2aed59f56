/*
 * One public field, null until assigned; no methods are declared here.
 */
package app.tasks;

import room.QueryCallback;
import sqlite.Statement;

/**
 * Holds the QueryCallback invoked by kind 0 of ServiceStarterTask and DeferredAction.
 */
public final class QueryInterceptorStatement implements Statement {
    public QueryCallback delegate;
}
