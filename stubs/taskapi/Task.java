// Stand-in for Play services Tasks' Task under the name CallbackDispatcher uses (see n8.Task).
package taskapi;

public class Task<T> extends n8.Task<T> {
}
