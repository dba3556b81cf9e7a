package unnamed;

/** Stand-in for media3's seek map: duration, whether it has points, and the points around a time. */
public interface PositionLookup {
    long duration();

    boolean hasPoints();

    TimePositionPair lookup(long timeUs);
}
