package unnamed;

import java.io.File;
import java.io.IOException;

/** Stand-in for Kotlin stdlib top-level helpers (kotlin.io file reading). */
public final class NullSupplier {
    /** Also the ad SDK's factory its graphs wrap under this name. */
    static final CounterProvider INSTANCE = new CounterProvider();

    private NullSupplier() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
