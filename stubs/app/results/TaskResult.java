// Stand-in for an unidentified library's schedule result (LIBRARY-INTERNAL).
package app.results;

public class TaskResult {
    public final app.requests.TaskRequest request;

    public TaskResult(app.requests.TaskRequest request) {
        this.request = request;
    }
}
