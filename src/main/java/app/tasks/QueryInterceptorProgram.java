/*
 * A public mutable list field, null until something assigns it.
 */
package app.tasks;

import sqlite.Program;

import java.util.ArrayList;

/**
 * Holds a raw list; nothing here fixes the element type.
 */
public final class QueryInterceptorProgram implements Program {
    public ArrayList items;
}
