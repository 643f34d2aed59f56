// Stand-in for Firebase components' EventHandler.
package events;

public interface EventReceiver {
    void handle(EventData event);
}
