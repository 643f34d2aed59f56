// Stand-in for Play services Tasks' SuccessContinuation under the name CallbackDispatcher uses.
package taskapi;

public interface TaskContinuation {
    Task fetchTask(Object result);
}
