package unnamed;

import java.io.File;
import java.io.IOException;

/** Stand-in for Kotlin stdlib top-level helpers (kotlin.io file reading). */
public final class NullSupplier {
    private NullSupplier() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
