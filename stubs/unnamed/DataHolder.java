package unnamed;

/**
 * Stand-in for a bundled library's holder of one value: a key's bytes (a ByteSequence) for Tink,
 * an ad's tracking data, the routed audio device that media3's routing listener hands on.
 */
public final class DataHolder {
    public Object value;

    public DataHolder(Object value) {
        this.value = value;
    }
}
