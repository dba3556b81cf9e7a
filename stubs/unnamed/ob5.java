package unnamed;

/** Stand-in for the event EventBuilder builds: its type and timestamp. */
public final class ob5 {
    public final int eventType;
    public final long timestamp;

    public ob5(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }
}
