package unnamed;

/** Stand-in for media3's seek point: a time and the byte position it starts at. */
public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0L, 0L);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
