package unnamed;

/** Stand-in for Compose's IntOffset: x in the high 32 bits of a, y in the low 32 bits. */
public final class z41 {
    public final long a;

    public z41(long packed) {
        this.a = packed;
    }
}
