// Stand-in for Play services Tasks' completed task implementation.
package taskapi;

public class CompletedTask<T> extends Task<T> {
    public CompletedTask(T result) {
        this.result = result;
        this.complete = true;
    }
}
