// Stand-in for Play services Tasks' Continuation under the name the app's merged listeners use.
package tasks;

public interface CompletionListener {
    Object onComplete(Task task);
}
