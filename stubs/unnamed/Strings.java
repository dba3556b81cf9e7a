package unnamed;

/** Stand-in for the compiler's outlined string concatenation helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** Appends three parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
