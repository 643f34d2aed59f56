// Stand-in for com.google.common.util.concurrent.ListenableFuture (guava listenablefuture, not a served jar here):
// the inner worker's result.
package concurrent;

public interface WorkCompleter {
}
