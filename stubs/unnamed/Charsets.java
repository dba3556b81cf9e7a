package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Kotlin stdlib's kotlin.text.Charsets. */
public final class Charsets {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
