package unnamed;

import java.util.Arrays;

/** Stand-in for an immutable byte string (protobuf's ByteString, Tink's Bytes). */
public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] data;

    public ByteSequence(byte[] data) {
        // Keeps the caller's array, so later writes to it show here, whereas ByteString and Tink's
        // Bytes copy it.
        this.data = data;
    }

    public int size() {
        return this.data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(this.data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
