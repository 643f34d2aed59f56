// Stand-in for Play services Tasks' OnCompleteListener under the name MainActivityCallbacks uses.
package app.tasks;

public interface CompletionListener {
    void onComplete(AsyncResult task);
}
