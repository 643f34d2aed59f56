// Stand-in for Play services Tasks' Continuation (task in, value out) under the name the app's merged listeners use.
package n8;

public interface CompletionListener {
    Object fetchToken(Task task);
}
