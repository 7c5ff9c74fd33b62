package events;

/**
 * Posted on the EventBus each time the app comes back to the foreground: every open screen shows its lock overlay.
 */
public final class LockEvent {
}
