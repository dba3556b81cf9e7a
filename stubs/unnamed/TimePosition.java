package unnamed;

/** Stand-in for media3's seek point: a time and the byte position it starts at. */
public final class TimePosition {
    public static final TimePosition START = new TimePosition(0L, 0L);

    public final long timeUs;
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
