package unnamed;

/** Stand-in for media3's seek points: the point at or before a time and the one after it. */
public final class TimePositionPair {
    public final TimePosition first;
    public final TimePosition second;

    public TimePositionPair(TimePosition first, TimePosition second) {
        this.first = first;
        this.second = second;
    }
}
