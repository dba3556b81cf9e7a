package unnamed;

/** Stand-in for the bytes a ByteArrayOutput hands out. */
public final class mc3 {
    public final byte[] bytes;

    public mc3(byte[] bytes) {
        this.bytes = bytes;
    }
}
