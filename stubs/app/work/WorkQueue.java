// Stand-in for Firebase Messaging's WithinAppServiceConnection bind queue (Entry = BindRequest; complete = finish).
package app.work;

public final class WorkQueue {
    private WorkQueue() {
    }

    public static class Entry {
        public final tasks.TaskCompletionSource<Void> source = new tasks.TaskCompletionSource<>();

        public void complete() {
            source.trySetResult(null);
        }
    }
}
