package events;

/** EventBus event posted when the Cast session ends; screens that cast close on it. */
public final class DeviceDisconnectedEvent {
}
