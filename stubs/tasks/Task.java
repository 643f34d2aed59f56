// Stand-in for Play services Tasks' Task under the name the app's merged listeners use (see n8.Task).
package tasks;

public class Task<T> extends n8.Task<T> {
}
