// Stand-in for Play services Tasks' Continuation under the name CallbackDispatcher uses.
package taskapi;

public interface CompletionListener {
    Object onTaskComplete(Task task);
}
