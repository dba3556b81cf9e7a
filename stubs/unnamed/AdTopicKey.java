package unnamed;

/** Stand-in for the channel factory called as AdTopicKey.b (ChannelHolder). */
public final class AdTopicKey {
    private AdTopicKey() {
    }

    /** A channel of the given capacity; the other two arguments are the caller's defaults mask and marker. */
    public static ct b(int capacity, int defaults, Object marker) {
        return new ct(capacity);
    }
}
