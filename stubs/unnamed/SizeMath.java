package unnamed;

/** Stand-in for protobuf's field sizing. */
public final class SizeMath {
    private SizeMath() {
    }

    /** A length-delimited field: its tag, the varint of its length, then its bytes. */
    public static int lengthDelimitedSize(int length, int byteCount, int tagSize) {
        return tagSize + VarintSizes.varintSize(length) + byteCount;
    }
}
