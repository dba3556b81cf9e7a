package unnamed;

/** Stand-in for Compose's IntOffset: x in the high 32 bits of packedValue, y in the low 32 bits. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
