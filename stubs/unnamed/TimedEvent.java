package unnamed;

/** Stand-in for the event EventBuilder builds: its type and timestamp. */
public final class TimedEvent {
    public final int eventType;
    public final long timestamp;

    public TimedEvent(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }
}
