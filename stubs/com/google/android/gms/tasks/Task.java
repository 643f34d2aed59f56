// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, an AAR): the outcome of an asynchronous
// operation.
package com.google.android.gms.tasks;

/**
 * Play services' Task also has listener and continuation methods, which are absent here.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
