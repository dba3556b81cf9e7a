package unnamed;

/** Stand-in for protobuf's varint sizing: the bytes an unsigned 32-bit value takes, 7 bits each. */
public final class VarintSizes {
    private VarintSizes() {
    }

    public static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
