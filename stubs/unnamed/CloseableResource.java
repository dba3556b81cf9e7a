package unnamed;

/** Stand-in for a closeable (ChannelHolder implements it). */
public interface CloseableResource {
    void close();
}
