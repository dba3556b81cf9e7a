package unnamed;

/** Stand-in for Kotlin stdlib's string helpers (kotlin.text). */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** Appends three parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
