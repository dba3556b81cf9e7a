package unnamed;

/** Stand-in for Kotlin stdlib's string helpers (kotlin.text). */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
