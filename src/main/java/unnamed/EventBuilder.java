/*
 * Collects a timestamp and an event type, and build checks that both were set before creating a
 * TimedEvent.
 */
package unnamed;

public final class EventBuilder {
    public long timestamp;
    public int eventType;
    // Bit 0 is set once the timestamp is set, bit 1 once the event type is set.
    public byte initBits;

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
        this.initBits = (byte) (this.initBits | 2);
    }

    /**
     * With both bits set initBits is 3. Otherwise each missing field adds a fragment to the
     * message: calling only setTimestamp leaves initBits at 1, and the message names eventType.
     */
    public final TimedEvent build() {
        if (this.initBits == 3) {
            // TimedEvent takes the event type first and the timestamp second.
            return new TimedEvent(this.eventType, this.timestamp);
        }
        StringBuilder missing = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            missing.append("");
        }
        if ((this.initBits & 2) == 0) {
            missing.append(" eventType");
        }
        // The null return is reached only if throwIllegalState returns without throwing.
        ErrorHelper.throwIllegalState("Missing required properties:".concat(missing.toString()));
        return null;
    }
}
