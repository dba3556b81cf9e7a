package unnamed;

/** Stand-in for a closeable (ChannelHolder implements it). */
public interface m33 {
    void close();
}
