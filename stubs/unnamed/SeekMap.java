package unnamed;

/** Stand-in for media3's seek map: duration, whether it has points, and the points around a time. */
public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);
}
