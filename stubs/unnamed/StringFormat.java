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

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendEnd(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
