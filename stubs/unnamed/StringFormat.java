package unnamed;

/** Stand-in for the compiler's outlined data-class hash helpers. */
public final class StringFormat {
    private StringFormat() {
    }

    /** Folds a long field into a running hash: (result + hash(value)) * multiplier. */
    public static int combineLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** Folds a boolean field into a running hash: (result + hash(value)) * multiplier. */
    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
