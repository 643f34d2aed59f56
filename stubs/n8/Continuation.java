// Stand-in for Play services Tasks' SuccessContinuation under the name the app's merged listeners use.
package n8;

public interface Continuation {
    Task onVoid(Object result);
}
