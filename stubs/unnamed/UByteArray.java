package unnamed;

/** Stand-in for kotlin.UByteArray as a ByteArrayOutput hands it out: a boxed copy of its bytes (Java cannot make the real one). */
public final class UByteArray {
    public final byte[] bytes;

    public UByteArray(byte[] bytes) {
        this.bytes = bytes;
    }
}
