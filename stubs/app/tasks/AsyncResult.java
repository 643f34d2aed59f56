// Stand-in for Play services Tasks' Task under the name MainActivityCallbacks uses (see n8.Task).
package app.tasks;

public class AsyncResult<T> extends n8.Task<T> {
}
