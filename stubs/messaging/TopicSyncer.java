// Stand-in for com.google.firebase.messaging.TopicsSubscriber (Firebase Messaging, an AAR): its pending topic
// operations (store) and whether a sync is scheduled or running; scheduleSync marks one scheduled.
package messaging;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TopicSyncer {
    public final Store store = new Store();
    public boolean syncRunning;
    public long scheduledDelaySeconds = -1;

    /**
     * Records the delay and flag only; nothing is scheduled or run, unlike Firebase Messaging.
     */
    public synchronized void scheduleSync(long delaySeconds) {
        scheduledDelaySeconds = delaySeconds;
        syncRunning = true;
    }

    public static final class Store {
        private final Deque<String> operations = new ArrayDeque<>();

        public synchronized void addOperation(String operation) {
            operations.add(operation);
        }

        public synchronized String nextOperation() {
            return operations.peek();
        }
    }
}
